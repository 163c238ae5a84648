/*
 * Sends a face-merge request. A template image given by URL and a target image given as Base64 are
 * packed into a JSON body with version "2.0". An access token is fetched first, and the body is
 * posted with that token through HttpUtil. getAuth makes a client-credentials GET request and
 * reads access_token from the JSON reply. Every faceMerge call fetches a fresh token.
 */
package com.elvitec.baiduai;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.LogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FaceMerge {
	/**
	 * Returns the raw response text, or null when either image argument is null or empty; in that
	 * case only a log line is written. faceToken is not read.
	 */
	public static String faceMerge(String image, String imageBase64, String faceToken) throws Exception {
		if (TextUtils.isEmpty(image)) {
			LogUtils.i("CleanAd","FaceMerge faceMerge is null ");
		} else {
			if (TextUtils.isEmpty(imageBase64)) {
				LogUtils.i("CleanAd","[imageBase64] is null ");
			} else {
				// 请求url
				String url = "https://aip.baidubce.com/rest/2.0/face/v1/merge";
				// Gson serializes the nested maps as image_template and image_target JSON objects,
				// with quality_control NONE on both.
				Map<String, Object> paramMap = new HashMap<String, Object>();
				Map<String, Object> imageTemplate = new HashMap<String, Object>();
				imageTemplate.put("image", image);
				imageTemplate.put("image_type", "URL");
				imageTemplate.put("quality_control", "NONE");
				paramMap.put("image_template", imageTemplate);

				Map<String, Object> imageTarget = new HashMap<String, Object>();
				imageTarget.put("image", imageBase64);
				imageTarget.put("image_type", "BASE64");
				imageTarget.put("quality_control", "NONE");
				paramMap.put("image_target", imageTarget);

				paramMap.put("version", "2.0");

				String param = GsonUtils.toJson(paramMap);

				// getAuth returns null on any failure, and that null is passed to HttpUtil.post
				// unchanged.
				String accessToken = FaceMerge.getAuth();
				String result = HttpUtil.post(url, accessToken, "application/json", param);
				System.out.println(result);
				return result;
			}
		}
		return null;
	}

	/**
	 * Delegates to the two-argument overload with the key pair held in these two locals.
	 */
	public static String getAuth() {
		// 官网获取的 API Key 更新为你注册的
		String clientId ="YOUR_API_KEY";
		// 官网获取的 Secret Key 更新为你注册的

		String clientSecret = "YOUR_SECRET_KEY";
		return getAuth(clientId, clientSecret);
	}

	/**
	 * 获取API访问token
	 * 该token有一定的有效期，需要自行管理，当失效时需重新获取.
	 * @param ak - 百度云官网获取的 API Key
	 * @param sk - 百度云官网获取的 Securet Key
	 * @return assess_token
	 */
	public static String getAuth(String ak, String sk) {
		// 获取token地址
		String authHost = "https://aip.baidubce.com/oauth/2.0/token?";
		// The keys are concatenated into the query string without URL encoding, so they must
		// contain only URL-safe characters.
		String getAccessTokenUrl = authHost
				// 1. grant_type为固定参数
				+ "grant_type=client_credentials"
				// 2. 官网获取的 API Key
				+ "&client_id=" + ak
				// 3. 官网获取的 Secret Key
				+ "&client_secret=" + sk;
		try {
			URL realUrl = new URL(getAccessTokenUrl);
			// 打开和URL之间的连接
			HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
			connection.setRequestMethod("GET");
			connection.connect();
			// 获取所有响应头字段
			Map<String, List<String>> map = connection.getHeaderFields();
			// 遍历所有的响应头字段
			for (String key : map.keySet()) {
				// Every response header is printed to standard error before the body is read.
				System.err.println(key + "--->" + map.get(key));
			}
			// 定义 BufferedReader输入流来读取URL的响应
			BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String result = "";
			String line;
			// readLine strips line breaks, so the whole body is joined into a single line before
			// it is parsed.
			while ((line = in.readLine()) != null) {
				result += line;
			}
			JSONObject jsonObject = new JSONObject(result);
			String access_token = jsonObject.getString("access_token");
			return access_token;
		} catch (Exception e) {
			System.err.printf("获取token失败！");
			e.printStackTrace(System.err);
		}
		return null;
	}
}
