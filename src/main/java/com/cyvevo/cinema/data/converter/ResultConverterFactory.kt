/*
 * Checks every response body for a non-200 code field before handing it to the next converter in
 * Retrofit's chain. Error codes are thrown as ApiException, and everything else passes through
 * unchanged.
 */
package com.cyvevo.cinema.data.converter

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.*
import java.lang.reflect.Type

class ApiException(val code: Int, message: String) : RuntimeException(message)

class ResultConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val next = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return Converter<ResponseBody, Any> { body ->
            val text = body.string()
            // A body that is not JSON, or JSON without a code field, counts as 200 and passes
            // through.
            val json = runCatching { JSONObject(text) }.getOrNull()
            val code = json?.optInt("code", 200) ?: 200
            // json is non-null here, because a failed parse yields code 200;
            // {"code":5,"msg":"gone"} throws ApiException(5, "gone").
            if (code != 200) throw ApiException(code, json!!.optString("msg"))
            // body.string() has already consumed the stream, so a fresh body is rebuilt from the
            // saved text with the original content type.
            next.convert(ResponseBody.create(body.contentType(), text))
        }
    }
}
