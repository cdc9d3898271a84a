/*
 * Posts a JSON body to a URL on an AsyncTask background thread and passes the reply text to an
 * HttpNetwork. execute takes the URL as the first string and the body as the second.
 * doInBackground returns the joined response body, or null on a non-200 status or any error.
 * onPostExecute hands that result, null included, to httpNetwork.responseData on the main thread.
 */
package com.dalvivan.network;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnectionThread extends AsyncTask<String, Void, String> {
	private HttpNetwork httpNetwork;
	
	public HttpConnectionThread(HttpNetwork httpNetwork) {
		this.httpNetwork = httpNetwork;
	}
	
	@Override
	protected String doInBackground(String... params) {
		HttpURLConnection urlConnection = null;
		try {
			// Fewer than two params throws inside the try and ends as a null result.
			URL url = new URL(params[0]);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setReadTimeout(10000);
			urlConnection.setConnectTimeout(10000);
			urlConnection.setRequestMethod("POST");
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.setRequestProperty("Cache-Control", "no-cache");
			urlConnection.setRequestProperty("Content-Type", "application/json");
			urlConnection.setRequestProperty("Accept", "application/json");
			
			PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
			printWriter.write(params[1]);
			printWriter.close();
			
			// Any other code, including other 2xx codes, yields null without reading the body.
			if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
			StringBuffer buffer = new StringBuffer();
			String line;
			// readLine drops line terminators, so a multi-line reply comes back joined without
			// newlines.
			while ((line = bufferedReader.readLine()) != null) {
				buffer.append(line);
			}
			bufferedReader.close();
			return new String(buffer);
		} catch (Throwable e) {
			return null;
		} finally {
			// Runs on success, error and early return alike, so the connection is released in each
			// case.
			if (urlConnection != null)
				urlConnection.disconnect();
		}
	}
	
	@Override
	protected void onPostExecute(String result) {
		httpNetwork.responseData(result);
	}
}
