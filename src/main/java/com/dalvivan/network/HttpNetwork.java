/*
 * Sends JSON requests to one of five fixed endpoints and reports the outcome through static fields
 * that callers poll. sendData records which request is in flight, sets the shared network_state to
 * CONNECTING and hands the URL and body to an HttpConnectionThread. That thread passes the body
 * back to responseData, which sets SUCCESS or FAIL by request kind. requestPurchase instead posts
 * synchronously on the calling thread and returns a boolean. Only one request is tracked at a
 * time, because each sendData call overwrites state and connectionThread.
 */
package com.dalvivan.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpNetwork {
	private HttpConnectionThread connectionThread;
	private int state;
	
	/**
	 * The request constants below index this array, so each constant must stay equal to the
	 * position of its URL.
	 */
	private static final String[] URLS = {
		"http://api.example:8080/admin/TestLogin.jsp",
		"http://api.example:8080/admin/TestGCM.jsp",
		"http://api.example:8080/admin/TestMailList.jsp",
		"http://api.example:8080/admin/TestReceiveMail.jsp",
		"http://api.example:8080/admin/TestBuyLog.jsp"
	};
	
	public static final int READY 			= 0;     // 전송할 준비 상태(네트워크 아닌 상태)
	public static final int CONNECTING 		= 1;     // 연결 중
	public static final int SUCCESS 		= 2;     // 연결 성공
	public static final int FAIL 			= 3;     // 연결 실패
	
	public static final int REQUEST_LOGIN = 0;
	public static final int SEND_GCM_TOKEN = 1;
	public static final int REQUEST_MAIL_LIST = 2;
	public static final int REQUEST_RECEIVE_MAIL = 3;
	public static final int REQUEST_PURCHASE = 4;
	
	/**
	 * Holds one of READY, CONNECTING, SUCCESS or FAIL, and one value is shared by all requests.
	 */
	public static int network_state;
	public static String response_result;
	
	private static HttpNetwork httpNetwork;
	
	private HttpNetwork() {
	}
	
	public static HttpNetwork getInstance() {
		if (httpNetwork == null) {
			httpNetwork = new HttpNetwork();
		}
		return httpNetwork;
	}
	
	/**
	 * state must be one of the request constants. It picks the URL and also tells responseData how
	 * to judge the reply, so calling again before a reply arrives replaces the tracked request.
	 */
	public void sendData(int state, String json) {
		this.state = state;
		network_state = CONNECTING;
			
		connectionThread = new HttpConnectionThread(this);
		connectionThread.execute(URLS[this.state], json);
	}
	
	/**
	 * The result is null when no body arrived. A null result is FAIL for login, mail list and
	 * receive mail, and the text "fail" also fails receive mail. SEND_GCM_TOKEN and
	 * REQUEST_PURCHASE have no case, so they stay SUCCESS whatever the result.
	 */
	public void responseData(String result) {
		response_result = result;
		network_state = SUCCESS;
		
		switch(state) {
		case REQUEST_LOGIN:
			if (result == null) 
				network_state = FAIL;  
			break;
		case REQUEST_MAIL_LIST:
			if (result == null) 
				network_state = FAIL;  
			break;
		case REQUEST_RECEIVE_MAIL:
			if (result == null || result.equals("fail")) 
				network_state = FAIL;  
			break;
		}
		
		connectionThread = null;
	}
	
	/**
	 * Posts the JSON body and blocks until the reply comes or a 10-second connect or read timeout
	 * passes. It returns true only for HTTP 200 with a body other than "fail", and any exception
	 * yields false.
	 */
	public static boolean requestPurchase(String json) {
		HttpURLConnection urlConnection = null;
		PrintWriter printWriter = null;
		BufferedReader bufferedReader = null;
		
		boolean isSuccess = false;
		try {
			URL url = new URL(URLS[REQUEST_PURCHASE]);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setReadTimeout(10000);
			urlConnection.setConnectTimeout(10000);
			urlConnection.setRequestMethod("POST");
			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);
			urlConnection.setRequestProperty("Cache-Control", "no-cache");
			urlConnection.setRequestProperty("Content-Type", "application/json");
			urlConnection.setRequestProperty("Accept", "application/json");
			
			printWriter = new PrintWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
			printWriter.write(json);
	        printWriter.flush();
	        
	        int responseCode = urlConnection.getResponseCode();
	        
	        if(responseCode == HttpURLConnection.HTTP_OK) {
	        	bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
	        	
	        	// Lines are joined without separators, so a body of "fail\n" still equals "fail".
	        	StringBuffer buffer = new StringBuffer();
	        	String line = "";
	        	while ((line = bufferedReader.readLine()) != null) {
	        		buffer.append(line);
	        	}
	        	String result = new String(buffer);
	        	if (result.equals("fail"))
	        		isSuccess = false;
	        	else
	        		isSuccess = true;
	        }
		} catch (IOException e) {
			isSuccess = false;
		} catch (Throwable e) {
			isSuccess = false;
		} finally {
			urlConnection.disconnect();
			try {
				if (printWriter != null) 
					printWriter.close();
				if (bufferedReader != null)
					bufferedReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return isSuccess;
	}
}
