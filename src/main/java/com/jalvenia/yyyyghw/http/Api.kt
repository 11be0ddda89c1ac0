/*
 * Declares the server's endpoints for Retrofit, which OKHttpUtils turns into an implementation
 * with a Gson converter and hands to its caller's block together with the sorted field map. Each
 * method returns the raw JSON as a Call. Nothing is sent until the caller enqueues it, and
 * MyCallback then reads the envelope and parses data into the type it was given.
 */
package com.jalvenia.yyyyghw.http

import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Every call posts its fields as a form to baseUrl + its name; the answer is the server's envelope.
 */
interface Api {
    /**
     * FieldMap sends each map entry as one form field, so the map from OKHttpUtils, signed or not,
     * is posted as it is.
     */
    @FormUrlEncoded
    @POST("adver")
    fun adver(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("homeHospital")
    fun homeHospital(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("hospital")
    fun hospital(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("departmentDoctors")
    fun departmentDoctors(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("diseaseClass")
    fun diseaseClass(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("doctorsContent")
    fun doctorsContent(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("doctorsHospital")
    fun doctorsHospital(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("hospitalInfo")
    fun hospitalInfo(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("doctorsWork")
    fun doctorsWork(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("hospitalDoctors")
    fun hospitalDoctors(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("hospitalRelevant")
    fun hospitalRelevant(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("memberOrder")
    fun memberOrder(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("orderCancel")
    fun orderCancel(@FieldMap map: Map<String, String>): Call<JsonElement>

    /**
     * LoginActivity posts only "phone" here, unsigned, and takes any success answer as the code
     * having been sent.
     */
    @FormUrlEncoded
    @POST("sendSms")
    fun sendSms(@FieldMap map: Map<String, String>): Call<JsonElement>

    /**
     * LoginActivity posts "phone" and "code", unsigned, and needs data to be one object whose id
     * is the member id; an array there counts as a failed login.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("patientList")
    fun patientList(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("patientAdd")
    fun patientAdd(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("patientEdit")
    fun patientEdit(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("orderCreate")
    fun orderCreate(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("memberDoctors")
    fun memberDoctors(@FieldMap map: Map<String, String>): Call<JsonElement>

    @FormUrlEncoded
    @POST("disease")
    fun disease(@FieldMap map: Map<String, String>): Call<JsonElement>
}
