/*
 * Maps Receipt objects to and from the `receipts` SQLite table for DBFlow. Static column
 * properties describe each column for building queries. The same eighteen columns appear in one
 * fixed order in the creation, insert and update SQL, in the binding methods and in
 * ALL_COLUMN_PROPERTIES. Writes go through bindToInsertValues or the bind methods, which store
 * booleans as 1 or 0 and turn Calendar dates into numbers through one shared calendar converter.
 * loadFromCursor reverses those conversions when reading. The text column id is the primary key
 * that update, delete, exists and getPrimaryConditionClause all match on.
 */
package com.galtalix.ticky.pojo;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.CalendarConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Calendar;

public final class Receipt_Table extends ModelAdapter<Receipt> {

    /**
     * Converts the TEXT data type into a {@link String} data type.
     */
    public static final Property<String> id = new Property<>(Receipt.class, "id");
    /**
     * Converts the TEXT data type into a {@link String} data type.
     */
    public static final Property<String> server_id = new Property<>(Receipt.class, "server_id");
    /**
     * Converts the TEXT data type into a {@link String} data type.
     */
    public static final Property<String> photo_url = new Property<>(Receipt.class, "photo_url");
    /**
     * Converts the INTEGER data type into a {@link Long} data type.
     */
    public static final TypeConvertedProperty<Long, Calendar> start_date =
            new TypeConvertedProperty<>(Receipt.class, "start_date",
                    true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        // The converter is an instance field, so this static property cannot hold
                        // it directly. Instead it looks up the registered adapter for the model
                        // class when the converter is first needed; that adapter must be a
                        // Receipt_Table for the cast to succeed.
                        @Override
                        public TypeConverter getTypeConverter(Class<?> modelClass) {
                            Receipt_Table adapter = (Receipt_Table)
                                    FlowManager.getInstanceAdapter(modelClass);
                            return adapter.global_typeConverterCalendarConverter;
                        }
                    });
    /**
     * Converts the INTEGER data type into a {@link Long} data type.
     */
    public static final TypeConvertedProperty<Long, Calendar> end_date =
            new TypeConvertedProperty<>(Receipt.class, "end_date",
                    true,
                    new TypeConvertedProperty.TypeConverterGetter() {
                        @Override
                        public TypeConverter getTypeConverter(Class<?> modelClass) {
                            // Same on-demand lookup as for start_date, so both date columns share
                            // the one converter held by the adapter.
                            Receipt_Table adapter = (Receipt_Table)
                                    FlowManager.getInstanceAdapter(modelClass);
                            return adapter.global_typeConverterCalendarConverter;
                        }
                    });
    /**
     * Converts the TEXT data type into a {@link String} data type.
     */
    public static final Property<String> description = new Property<>(Receipt.class, "description");
    /**
     * Converts the TEXT data type into a {@link String} data type.
     */
    public static final Property<String> category_id = new Property<>(Receipt.class, "category_id");
    /**
     * Converts the TEXT data type into a {@link String} data type.
     */
    public static final Property<String> place_name = new Property<>(Receipt.class, "place_name");
    /**
     * Converts the TEXT data type into a {@link String} data type.
     */
    public static final Property<String> place_id = new Property<>(Receipt.class, "place_id");
    /**
     * Converts the REAL data type into a {@link Double} data type.
     */
    public static final Property<Double> lat = new Property<>(Receipt.class, "lat");
    /**
     * Converts the REAL data type into a {@link Double} data type.
     */
    public static final Property<Double> lng = new Property<>(Receipt.class, "lng");
    /**
     * Converts the INTEGER data type into a {@link Long} data type.
     */
    public static final Property<Long> notif_time = new Property<>(Receipt.class, "notif_time");
    /**
     * Converts the INTEGER data type into a {@link Boolean} data type.
     */
    public static final Property<Boolean> notif_phone = new Property<>(Receipt.class, "notif_phone");
    /**
     * Converts the INTEGER data type into a {@link Boolean} data type.
     */
    public static final Property<Boolean> notif_email = new Property<>(Receipt.class, "notif_email");
    /**
     * Converts the INTEGER data type into a {@link Boolean} data type.
     */
    public static final Property<Boolean> notified = new Property<>(Receipt.class, "notified");
    /**
     * Converts the INTEGER data type into a {@link Boolean} data type.
     */
    public static final Property<Boolean> dirty_photo = new Property<>(Receipt.class, "dirty_photo");
    /**
     * Converts the INTEGER data type into a {@link Boolean} data type.
     */
    public static final Property<Boolean> dirty = new Property<>(Receipt.class, "dirty");
    /**
     * Converts the INTEGER data type into a {@link Boolean} data type.
     */
    public static final Property<Boolean> deleted = new Property<>(Receipt.class, "deleted");
    /**
     * Set once in the constructor from the database holder and used for both date columns in every
     * bind and load method; the static start_date and end_date properties reach it through their
     * getters.
     */
    private final CalendarConverter global_typeConverterCalendarConverter;
    /**
     * The order here matches the insert column list, the update SET list and binding indexes 1 to
     * 18; when adding a column, all of them must change together.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, server_id, photo_url, start_date, end_date, description, category_id, place_name, place_id, lat, lng, notif_time, notif_phone, notif_email, notified, dirty_photo, dirty, deleted};

    public Receipt_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Whatever converter the holder has registered for Calendar must be a CalendarConverter,
        // or this cast throws ClassCastException.
        global_typeConverterCalendarConverter = (CalendarConverter) holder.getTypeConverterForClass(Calendar.class);
    }

    @Override
    public final Class<Receipt> getModelClass() {
        return Receipt.class;
    }

    @Override
    public final String getTableName() {
        // Returned already wrapped in backticks, the same quoted form the SQL strings below use.
        return "`receipts`";
    }

    @Override
    public final Receipt newInstance() {
        // Returns a blank Receipt for loadFromCursor to fill.
        return new Receipt();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded adds backticks when they are missing, so both "lat" and "`lat`" reach the
        // "`lat`" case. Any name not listed, such as a column of another table, falls to the
        // default branch and throws IllegalArgumentException.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`id`":
                return id;
            case "`server_id`":
                return server_id;
            case "`photo_url`":
                return photo_url;
            case "`start_date`":
                return start_date;
            case "`end_date`":
                return end_date;
            case "`description`":
                return description;
            case "`category_id`":
                return category_id;
            case "`place_name`":
                return place_name;
            case "`place_id`":
                return place_id;
            case "`lat`":
                return lat;
            case "`lng`":
                return lng;
            case "`notif_time`":
                return notif_time;
            case "`notif_phone`":
                return notif_phone;
            case "`notif_email`":
                return notif_email;
            case "`notified`":
                return notified;
            case "`dirty_photo`":
                return dirty_photo;
            case "`dirty`":
                return dirty;
            case "`deleted`":
                return deleted;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, so callers see the same instance each time.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Receipt model) {
        // Keys carry backticks like the column names in the SQL. Booleans are stored as 1 or 0 so
        // they fit the INTEGER columns.
        values.put("`id`", model.id);
        values.put("`server_id`", model.serverID);
        values.put("`photo_url`", model.photoURL);
        // The null check keeps the converter from being called with null; an absent date is stored
        // as SQL NULL, and a set date as the number the converter returns.
        values.put("`start_date`", model.startDate != null ? global_typeConverterCalendarConverter.getDBValue(model.startDate) : null);
        values.put("`end_date`", model.endDate != null ? global_typeConverterCalendarConverter.getDBValue(model.endDate) : null);
        values.put("`description`", model.description);
        values.put("`category_id`", model.categoryID);
        values.put("`place_name`", model.placeName);
        values.put("`place_id`", model.placeID);
        values.put("`lat`", model.placeLat);
        values.put("`lng`", model.placeLng);
        values.put("`notif_time`", model.notifTime);
        values.put("`notif_phone`", model.notifPhone ? 1 : 0);
        values.put("`notif_email`", model.notifEmail ? 1 : 0);
        values.put("`notified`", model.notified ? 1 : 0);
        values.put("`dirty_photo`", model.dirtyPhoto ? 1 : 0);
        values.put("`dirty`", model.dirty ? 1 : 0);
        values.put("`deleted`", model.deleted ? 1 : 0);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Receipt model, int start) {
        // Every index is shifted by start. With start 0, id binds to placeholder 1 and deleted to
        // 18, matching the column order in getCompiledStatementQuery. Strings and dates use the
        // OrNull binders so that null fields become SQL NULL.
        statement.bindStringOrNull(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.serverID);
        statement.bindStringOrNull(3 + start, model.photoURL);
        statement.bindNumberOrNull(4 + start, model.startDate != null ? global_typeConverterCalendarConverter.getDBValue(model.startDate) : null);
        statement.bindNumberOrNull(5 + start, model.endDate != null ? global_typeConverterCalendarConverter.getDBValue(model.endDate) : null);
        statement.bindStringOrNull(6 + start, model.description);
        statement.bindStringOrNull(7 + start, model.categoryID);
        statement.bindStringOrNull(8 + start, model.placeName);
        statement.bindStringOrNull(9 + start, model.placeID);
        statement.bindDouble(10 + start, model.placeLat);
        statement.bindDouble(11 + start, model.placeLng);
        statement.bindLong(12 + start, model.notifTime);
        statement.bindLong(13 + start, model.notifPhone ? 1L : 0L);
        statement.bindLong(14 + start, model.notifEmail ? 1L : 0L);
        statement.bindLong(15 + start, model.notified ? 1L : 0L);
        statement.bindLong(16 + start, model.dirtyPhoto ? 1L : 0L);
        statement.bindLong(17 + start, model.dirty ? 1L : 0L);
        statement.bindLong(18 + start, model.deleted ? 1L : 0L);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Receipt model) {
        // Placeholders 1 to 18 fill the SET list in the same column order as the insert.
        statement.bindStringOrNull(1, model.id);
        statement.bindStringOrNull(2, model.serverID);
        statement.bindStringOrNull(3, model.photoURL);
        statement.bindNumberOrNull(4, model.startDate != null ? global_typeConverterCalendarConverter.getDBValue(model.startDate) : null);
        statement.bindNumberOrNull(5, model.endDate != null ? global_typeConverterCalendarConverter.getDBValue(model.endDate) : null);
        statement.bindStringOrNull(6, model.description);
        statement.bindStringOrNull(7, model.categoryID);
        statement.bindStringOrNull(8, model.placeName);
        statement.bindStringOrNull(9, model.placeID);
        statement.bindDouble(10, model.placeLat);
        statement.bindDouble(11, model.placeLng);
        statement.bindLong(12, model.notifTime);
        statement.bindLong(13, model.notifPhone ? 1L : 0L);
        statement.bindLong(14, model.notifEmail ? 1L : 0L);
        statement.bindLong(15, model.notified ? 1L : 0L);
        statement.bindLong(16, model.dirtyPhoto ? 1L : 0L);
        statement.bindLong(17, model.dirty ? 1L : 0L);
        statement.bindLong(18, model.deleted ? 1L : 0L);
        // Placeholder 19 is the WHERE `id`=? condition. It is bound from the model's current id,
        // so the row updated is the one with that id, and its id column is set to that same value.
        statement.bindStringOrNull(19, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Receipt model) {
        // Fills the single placeholder of getDeleteStatementQuery, so at most the row with this id
        // is removed.
        statement.bindStringOrNull(1, model.id);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eighteen placeholders, one per column, in the order the bind methods number them.
        return "INSERT INTO `receipts`(`id`,`server_id`,`photo_url`,`start_date`,`end_date`,`description`,`category_id`,`place_name`,`place_id`,`lat`,`lng`,`notif_time`,`notif_phone`,`notif_email`,`notified`,`dirty_photo`,`dirty`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The SET list takes 18 values and the WHERE clause a 19th, which bindToUpdateStatement
        // binds separately.
        return "UPDATE `receipts` SET `id`=?,`server_id`=?,`photo_url`=?,`start_date`=?,`end_date`=?,`description`=?,`category_id`=?,`place_name`=?,`place_id`=?,`lat`=?,`lng`=?,`notif_time`=?,`notif_phone`=?,`notif_email`=?,`notified`=?,`dirty_photo`=?,`dirty`=?,`deleted`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `receipts` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // id is the TEXT primary key. IF NOT EXISTS leaves an existing table and its columns
        // untouched.
        return "CREATE TABLE IF NOT EXISTS `receipts`(`id` TEXT, `server_id` TEXT, `photo_url` TEXT, `start_date` INTEGER, `end_date` INTEGER, `description` TEXT, `category_id` TEXT, `place_name` TEXT, `place_id` TEXT, `lat` REAL, `lng` REAL, `notif_time` INTEGER, `notif_phone` INTEGER, `notif_email` INTEGER, `notified` INTEGER, `dirty_photo` INTEGER, `dirty` INTEGER, `deleted` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Receipt model) {
        // Columns are read by name, so their order in the cursor does not matter, and a column
        // missing from the projection falls back to the cursor's default instead of failing.
        model.id = cursor.getStringOrDefault("id");
        model.serverID = cursor.getStringOrDefault("server_id");
        model.photoURL = cursor.getStringOrDefault("photo_url");


        // getColumnIndex gives -1 when the projection lacks the column. Both that case and a
        // stored NULL pass null to the converter; otherwise the stored number is boxed and
        // converted back to a Calendar.
        final int index_start_date = cursor.getColumnIndex("start_date");
        if (index_start_date != -1 && !cursor.isNull(index_start_date)) {
            model.startDate = global_typeConverterCalendarConverter.getModelValue(Long.valueOf(cursor.getLong(index_start_date)));
        } else {
            model.startDate = global_typeConverterCalendarConverter.getModelValue(null);
        }

        final int index_end_date = cursor.getColumnIndex("end_date");
        if (index_end_date != -1 && !cursor.isNull(index_end_date)) {
            model.endDate = global_typeConverterCalendarConverter.getModelValue(Long.valueOf(cursor.getLong(index_end_date)));
        } else {
            model.endDate = global_typeConverterCalendarConverter.getModelValue(null);
        }
        model.description = cursor.getStringOrDefault("description");
        model.categoryID = cursor.getStringOrDefault("category_id");
        model.placeName = cursor.getStringOrDefault("place_name");
        model.placeID = cursor.getStringOrDefault("place_id");
        model.placeLat = cursor.getDoubleOrDefault("lat");
        model.placeLng = cursor.getDoubleOrDefault("lng");
        // lat, lng and notif_time also fall back to the cursor's default when absent or NULL.
        model.notifTime = cursor.getLongOrDefault("notif_time");
        // Each flag column that is missing or NULL reads as false; any stored value goes through
        // getBoolean.
        final int index_notif_phone = cursor.getColumnIndex("notif_phone");
        if (index_notif_phone != -1 && !cursor.isNull(index_notif_phone)) {
            model.notifPhone = cursor.getBoolean(index_notif_phone);
        } else {
            model.notifPhone = false;
        }

        final int index_notif_email = cursor.getColumnIndex("notif_email");
        if (index_notif_email != -1 && !cursor.isNull(index_notif_email)) {
            model.notifEmail = cursor.getBoolean(index_notif_email);
        } else {
            model.notifEmail = false;
        }

        final int index_notified = cursor.getColumnIndex("notified");
        if (index_notified != -1 && !cursor.isNull(index_notified)) {
            model.notified = cursor.getBoolean(index_notified);
        } else {
            model.notified = false;
        }

        final int index_dirty_photo = cursor.getColumnIndex("dirty_photo");
        if (index_dirty_photo != -1 && !cursor.isNull(index_dirty_photo)) {
            model.dirtyPhoto = cursor.getBoolean(index_dirty_photo);
        } else {
            model.dirtyPhoto = false;
        }

        final int index_dirty = cursor.getColumnIndex("dirty");
        if (index_dirty != -1 && !cursor.isNull(index_dirty)) {
            model.dirty = cursor.getBoolean(index_dirty);
        } else {
            model.dirty = false;
        }

        final int index_deleted = cursor.getColumnIndex("deleted");
        if (index_deleted != -1 && !cursor.isNull(index_deleted)) {
            model.deleted = cursor.getBoolean(index_deleted);
        } else {
            model.deleted = false;
        }
    }

    @Override
    public final boolean exists(Receipt model, DatabaseWrapper wrapper) {
        // Counts rows whose id equals the model's id, using the same condition as
        // getPrimaryConditionClause, and reports whether any row matched.
        return SQLite.selectCountOf().from(Receipt.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Receipt model) {
        // Only id takes part in the key, so two models with the same id match the same row
        // whatever their other fields hold.
        final OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }
}
