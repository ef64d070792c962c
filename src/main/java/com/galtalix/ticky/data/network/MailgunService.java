/*
 * Retrofit interface that posts a form-encoded email message with the given Authorization header,
 * sending the fields as from, to, subject and text.
 */
package com.galtalix.ticky.data.network;

import io.reactivex.Completable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MailgunService {
    @POST("ticky.example/messages")
    @FormUrlEncoded
    Completable sendEmail(
            @Header("Authorization") String authHeader,
            @Field("from") String from,
            @Field("to") String to,
            @Field("subject") String subject,
            @Field("text") String body
    );
}
