/*
 * Unwraps a JSON envelope for Retrofit: for any requested type T other than BaseResponse, it has
 * the later converters parse the body as BaseResponse<T> and returns only its data field. Types
 * already declared as BaseResponse, raw or parameterized, pass straight to the next converter, so
 * callers can still read the whole envelope.
 */
package com.bralenia.adda.network.converters;

import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.pojo.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class BaseResponseConverter extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (BaseResponse.class.equals(type) || isParameterizedBaseResponseType(type)) {
            // Going straight to the next factory keeps an envelope type from being wrapped again
            // as BaseResponse<BaseResponse<…>>.
            return retrofit.nextResponseBodyConverter(this, type, annotations);
        } else {
            final Converter<ResponseBody, BaseResponse> delegate = retrofit
                    .nextResponseBodyConverter(this, TypeToken.getParameterized(BaseResponse.class, type).getType(),
                            annotations);
            return body -> {
                BaseResponse baseResponse = delegate.convert(body);
                // A null envelope yields null instead of being dereferenced.
                return baseResponse != null ? baseResponse.data : null;
            };
        }
    }

    private boolean isParameterizedBaseResponseType(Type type) {
        return type instanceof ParameterizedType && BaseResponse.class.equals(((ParameterizedType) type).getRawType());
    }
}
