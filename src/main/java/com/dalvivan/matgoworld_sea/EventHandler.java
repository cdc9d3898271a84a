/*
 * Carries requests from game code to the thread that owns this handler, because views, toasts,
 * sign-in, billing, saved games and ads must be driven there. Callers post a code with either an
 * int argument or an object, and handleMessage picks the action from the code; codes or argument
 * values not listed are ignored.
 */
package com.dalvivan.matgoworld_sea;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

// 안드로이드 UI쓰레드에서 처리해야 하는 작업은 여기서 핸들러로 해야함
public class EventHandler extends Handler {
	/**
	 * Posts code msg with arg1 to this handler's queue; handleMessage runs later on the handler's
	 * thread.
	 */
	public void setMessage(int msg, int arg1) {
		Message message = new Message();
		
		message.what = msg;
		message.arg1 = arg1;
		
		sendMessage(message);
	}
	
	public void setMessage(int msg, Object obj) {
		Message message = new Message();
		
		message.what = msg;
		message.obj = obj;
		
		sendMessage(message);
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Code 0 shows the notice web view with the notice page loaded (arg1 0) or hides it (arg1
		// 1).
		if(msg.what == 0) {
			if(msg.arg1 == 0) {
				GameInfo.mainActivity.webViewNotice.loadUrl(
						"http://notice.example:8080/admin/TestNotice.jsp?market=google"
				);
				GameInfo.mainActivity.webViewNotice.setVisibility(true);
			}
			else if(msg.arg1 == 1) {
				GameInfo.mainActivity.webViewNotice.setVisibility(false);
			}
		}
		else if(msg.what == 1) {
			// Code 1 shows msg.obj as a short toast, so it must be posted with the object
			// overload.
			Toast.makeText(GameInfo.mainActivity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
		else if(msg.what == 10) { // 구글계정 로그인/로그아웃
			if(msg.arg1 == 0) { // 로그인
				GameInfo.mainActivity.googleSignIn();
			}
			else if(msg.arg1 == 1) { // 로그아웃
				GameInfo.mainActivity.googleSignOut();
			}
		}
		else if(msg.what == 11) { // 비용이 발생하는 구매처리
			// Code 11 opens the purchase dialog with msg.obj as its text and the billing values
			// stored in GameInfo beforehand.
			GameInfo.mainActivity.popPurchaseDig(
					GameInfo.billingCode, 
					msg.obj.toString(), 
					GameInfo.billingPrice, 
					GameInfo.choiceNumber
			);
		}
		else if(msg.what == 12) { // 세이브파일 저장/불러오기
			if(msg.arg1 == 1) {
				GameInfo.mainActivity.savedGamesUpdate();
			}
			else if(msg.arg1 == 0) {
				GameInfo.mainActivity.savedGamesSelect();
			}
		}
		else if(msg.what == 14) { // 전면 광고
			if(msg.arg1 == 1) {
				GameInfo.mainActivity.showInterstitial();
			}
		}
		else if(msg.what == 13) { // 사각형 광고 표시/숨김
			if(msg.arg1 == 0) {
				GameInfo.mainActivity.rectangleVisible(true);
			}
			else if(msg.arg1 == 1) {
				GameInfo.mainActivity.rectangleVisible(false);
			}
		}
		else if(msg.what == 15) { // 보상형 광고
			if(msg.arg1 == 1) {
				GameInfo.mainActivity.showRewardedVideo();
			}
		}
	}
}
