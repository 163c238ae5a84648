/*
 * Thin static wrappers over one shared Gson instance with default settings. The Type overload
 * serves generic targets such as lists, which a Class object cannot describe.
 */
package com.elvitec.baiduai;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonUtils {
	/**
	 * The field is public and non-final, so any caller can replace the instance that all three
	 * methods use.
	 */
	public static Gson gson = new GsonBuilder().create();

	public static <T> T fromJson(String json, Class<T> classOfT) throws JsonParseException {
		return gson.fromJson(json, classOfT);
	}

	public static String toJson(Object src) {
		return gson.toJson(src);
	}

	public static <T> T fromJson(String json, Type typeOfT) throws JsonParseException {
		return gson.fromJson(json, typeOfT);
	}

}
