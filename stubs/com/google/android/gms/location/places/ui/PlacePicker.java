// Stand-in for Play services Places' PlacePicker (a service Google has shut down). The picker
// screen is whoever answers the built intent: its result carries the picked place as the extras
// "place_id", "place_name" (String) and "place_latitude", "place_longitude" (double), and getPlace
// reads them back.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    public static Place getPlace(Context context, Intent intent) {
        String id = intent.getStringExtra("place_id");
        String name = intent.getStringExtra("place_name");
        LatLng latLng = new LatLng(intent.getDoubleExtra("place_latitude", 0), intent.getDoubleExtra("place_longitude", 0));
        return new Place() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public CharSequence getName() {
                return name;
            }

            @Override
            public LatLng getLatLng() {
                return latLng;
            }
        };
    }

    public static class IntentBuilder {

        public Intent build(Activity activity) {
            return new Intent("com.google.android.gms.location.places.ui.PICK_PLACE").setPackage("com.google.android.gms");
        }
    }
}
