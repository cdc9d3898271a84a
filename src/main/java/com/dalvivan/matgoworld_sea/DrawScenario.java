/*
 * Loads a scenario script, splits it into numbered pages and draws the current page onto the
 * canvas, either as a character dialogue scene or as a plain full-screen text page. init reads the
 * script and extracts page 0, loadImg builds one animation per character the script refers to,
 * then nextPage, beforePage, run and drawScene are driven by the caller while the page text in
 * nowStr and the cached faces stay shared between them. destroyData must run before init is called
 * again, because init appends to nowStr instead of clearing it.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.dalvivan.matgoworld_sea.chardata.CharData;
import com.dalvivan.matgoworld_sea.chardata.CharData_0;
import com.dalvivan.matgoworld_sea.chardata.CharData_1;
import com.dalvivan.matgoworld_sea.chardata.CharData_10;
import com.dalvivan.matgoworld_sea.chardata.CharData_11;
import com.dalvivan.matgoworld_sea.chardata.CharData_12;
import com.dalvivan.matgoworld_sea.chardata.CharData_13;
import com.dalvivan.matgoworld_sea.chardata.CharData_2;
import com.dalvivan.matgoworld_sea.chardata.CharData_3;
import com.dalvivan.matgoworld_sea.chardata.CharData_4;
import com.dalvivan.matgoworld_sea.chardata.CharData_5;
import com.dalvivan.matgoworld_sea.chardata.CharData_6;
import com.dalvivan.matgoworld_sea.chardata.CharData_7;
import com.dalvivan.matgoworld_sea.chardata.CharData_8;
import com.dalvivan.matgoworld_sea.chardata.CharData_9;

import java.io.UnsupportedEncodingException;

public class DrawScenario {
	private Bitmap scenarioImg;
	
	private String str; // 시나리오 문장 전체
	private StringBuffer nowStr = new StringBuffer(); // 현재 출력하는 시나리오 문장
	private int nowPage; // 현재 시나리오 페이지
	private int strPage; // 시나리오 전체 페이지
	
	/**
	 * Counts run calls since the last nextPage, capped at 2; drawScene withholds the dialogue text
	 * until it reaches 2.
	 */
	private int aniCount;
	
	private CharData[] charData;
	private DrawAnimation[] charAni;
	/**
	 * Last character index and face applied per side (0 left, 1 right), so setAniData is only
	 * called when one of them changes; 99 means none.
	 */
	private int[] saveCharNum = new int[2];
	private int[] saveCharFace = new int[2];
	
	private ViewerPlay viewerPlay;
	
	/**
	 * Talk box origin relative to the canvas centre; dialogue text is laid out from this point
	 * plus a fixed 30/40 inset.
	 */
	private final int talkboxPositionX = -200;
	private final int talkboxPositionY = -300;
	
	private int lineWidth;
	private int lineHeight;
	
	public DrawScenario(ViewerPlay viewerPlay) {
		this.viewerPlay = viewerPlay;
		
		scenarioImg = Utils.image_Load("image/vs/i_scenario_0.png");
	}
	
	/**
	 * Reads text/<str>.txt as UTF-8, where each page starts after a marker of its number followed
	 * by '$'; if decoding fails the script stays unchanged and the lines below work on it as it
	 * is.
	 */
	void init(String str, int lineWidth, int lineHeight) {
		try{
			this.str = new String(Utils.text_Load("text/" + str + ".txt"), "UTF-8");
			this.str = this.str.trim(); // 처음과 끝에는 공백 지우기
		} catch (UnsupportedEncodingException uee) {
		}
		
		// Page text runs from just past "N$" to the start of "N+1$": the marker is 2 characters
		// for pages 0-9 and 3 for 10 and up, so for "3$" found at index 40 the text starts at 42.
		nowStr.append(
				this.str.substring(
						this.str.indexOf(nowPage + "$") + (nowPage>9? 3 : 2), 
						this.str.indexOf(nowPage+1 + "$")
				)
		);
		// The last marker gives the page count, read from the two characters before the last '$'
		// and trimmed, e.g. "...12$" gives 12 pages, numbered 0 to 11.
		strPage = Integer.parseInt(this.str.substring(this.str.lastIndexOf('$') - 2, this.str.lastIndexOf('$')).trim());
		// -2는 숫자 2자릿수까지 자를 수 있도록 offset한 것임
		
		this.lineWidth = lineWidth;
		this.lineHeight = lineHeight;
	}
	
	/**
	 * Clears the script and page state so init can start again from page 0.
	 */
	void destroyData() {
		str = null;
		nowStr.delete(0, nowStr.length());
		
		strPage = 0;
		nowPage = 0;
	}
	
	// 사용되는 캐릭터 이미지 불러오기
	void loadImg(byte[] image) {
		// Slots follow the order of the ids passed in, and dialogue pages address characters by
		// this slot index, not by the id.
		charData = new CharData[image.length];
		charAni = new DrawAnimation[image.length];
		// 99 matches no slot, so the first dialogue page always applies its faces.
		saveCharNum[0] = saveCharNum[1] = 99;
		
		for(int i=0; i<image.length; i++) {
			switch(image[i]) {
			case 0:
				charData[i] = new CharData_0();
				break;
			case 1:
				charData[i] = new CharData_1();
				break;
			case 2:
				charData[i] = new CharData_2();
				break;
			case 3:
				charData[i] = new CharData_3();
				break;
			case 4:
				charData[i] = new CharData_4();
				break;
			case 5:
				charData[i] = new CharData_5();
				break;
			case 6:
				charData[i] = new CharData_6();
				break;
			case 7:
				charData[i] = new CharData_7();
				break;
			case 8:
				charData[i] = new CharData_8();
				break;
			case 9:
				charData[i] = new CharData_9();
				break;
			case 10:
				charData[i] = new CharData_10();
				break;
			case 11:
				charData[i] = new CharData_11();
				break;
			case 12:
				charData[i] = new CharData_12();
				break;
			case 13:
				charData[i] = new CharData_13();
				break;
			}
			
			// 기본 표정으로 캐릭터 애니메이션 설정
			charAni[i] = new DrawAnimation();
			// Every character starts on its basic face; ids outside 0-13 leave the slot null and
			// this call fails.
			charAni[i].init(
					charData[i].getCharImg(), 
					charData[i].getBasicFace(), 
					1, 0, 3
			);
		}
	}
	
	// 사용하는 캐릭터 이미지 삭제
	void destroyImg() {
		charAni = null;
		charData = null;
	}
	
	/**
	 * True while showing the last page, i.e. page strPage-1.
	 */
	boolean isTalkEnd() {
		return (nowPage + 1 >= strPage);
	}
	
	/**
	 * Wraps forward past the last page back to page 0 and re-extracts that page's text the same
	 * way init does.
	 */
	void nextPage() {
		if(++nowPage >= strPage) {
			nowPage = 0;
		}
		
		nowStr.delete(0, nowStr.length());
		
		nowStr.append(
				str.substring(
						str.indexOf(nowPage + "$") + (nowPage>9? 3 : 2), 
						str.indexOf(nowPage + 1 + "$")
				)
		);
		
		// Restarts the delay so the new page's text appears only after two run calls.
		aniCount = 0;
	}
	
	/**
	 * Wraps back from page 0 to the last page; unlike nextPage it leaves aniCount as it is.
	 */
	void beforePage() {
		if(--nowPage < 0) {
			nowPage = strPage - 1;
		}
		nowStr.delete(0, nowStr.length());
		
		nowStr.append(
				str.substring(
						str.indexOf(nowPage + "$") + (nowPage>9? 3 : 2), 
						str.indexOf(nowPage + 1 + "$")
				)
		);
	}
	
	/**
	 * Called once per tick; the cap keeps the counter at 2 so the text stays shown.
	 */
	void run() {
		if(++aniCount > 2) aniCount = 2;
	}
	
	void drawScene(
			Canvas g, Paint p, float canvasCenterX, float canvasCenterY, 
			int strRed, int strGreen, int strBlue, int fontSize
	) {
	
		// 현재 페이지의 형식을 판별할 첫 글자
		String tempStr = nowStr.substring(0, 1);
		
		// 대사 출력
		if(tempStr.equals("{") || tempStr.equals("}")) {

			int[] charNum = new int[]{99,99}; // 등장하는 캐릭터 번호
			int[] charFace = new int[]{0,0}; // 등장하는 캐릭터 이미지의 컨셉 번호(눈, 입 등 모양)
			int nowRow = 0; // 현재 처리 중인 글상자의 줄 수
			int charOrder = 99; // 마지막으로 지정된 캐릭터 위치(0: 왼쪽, 1: 오른쪽)
			
			int nowStrOffset = 0; // 현재 읽는 글자 위치
			int charX = 99; // 대사 중인 캐릭터 위치(99: 없음)
			int tempX = 0; // 대화창에 넘길 x 오프셋
			// Header of a dialogue page, read until '|': "{d" puts slot d on the left, "}d" on the
			// right, "&f" sets face f for the side named last; e.g. "{0&1}2&0|" gives left slot 0
			// talking and right slot 2 on its basic face.
			do {
				tempStr = nowStr.substring(0 + nowStrOffset, 1 + nowStrOffset);
				nowStrOffset++;
				
				// { 캐릭터 번호 &계산용(0~3) }형식으로 표현
				if(tempStr.equals("{")) {
					charNum[0] = Integer.parseInt(nowStr.substring(0 + nowStrOffset, 1 + nowStrOffset));
					charOrder = 0;
					nowStrOffset++;
				}
				else if(tempStr.equals("}")) {
					charNum[1] = Integer.parseInt(nowStr.substring(0 + nowStrOffset, 1 + nowStrOffset));
					charOrder = 1;
					nowStrOffset++;
				}
				else if(tempStr.equals("&")) {
					charFace[charOrder] = Integer.parseInt(nowStr.substring(0 + nowStrOffset, 1 + nowStrOffset));
					nowStrOffset++;
					
					// Any face other than 0 marks that side as the speaker, and the talk box
					// shifts 70 pixels towards it.
					if(charFace[charOrder] != 0) {
						tempX = charOrder == 0? -70 : 70;
						charX = charOrder;
					}
				}
				else if(tempStr.equals("|")) {
					break;
				}
			} while(true);
			
			if(charNum[0] != 99) {
				// Faces 0 to 3 map to basic, talk, happy and sad; other values keep the previous
				// animation.
				if(saveCharNum[0] != charNum[0] || saveCharFace[0] != charFace[0]) {
					saveCharNum[0] = charNum[0];
					saveCharFace[0] = charFace[0];
					
					if(saveCharFace[0] == 0) {charAni[charNum[0]].setAniData(charData[charNum[0]].getBasicFace());}
					else if(saveCharFace[0] == 1) {charAni[charNum[0]].setAniData(charData[charNum[0]].getTalkFace());}
					else if(saveCharFace[0] == 2) {charAni[charNum[0]].setAniData(charData[charNum[0]].getHappyFace());}
					else if(saveCharFace[0] == 3) {charAni[charNum[0]].setAniData(charData[charNum[0]].getSadFace());}
				}
				
				// The left character is drawn mirrored, the right one as is.
				charAni[charNum[0]].setReverse(true);
				charAni[charNum[0]].startAnimation();
				charAni[charNum[0]].draw(
						g, p, canvasCenterX + charData[charNum[0]].getScenarioLeftPositionX(), 
						canvasCenterY + charData[charNum[0]].getScenarioLeftPositionY()
				);
			}
			if(charNum[1] != 99) {
				if(saveCharNum[1] != charNum[1] || saveCharFace[1] != charFace[1]) {
					saveCharNum[1] = charNum[1];
					saveCharFace[1] = charFace[1];
					
					if(saveCharFace[1] == 0) {charAni[charNum[1]].setAniData(charData[charNum[1]].getBasicFace());}
					else if(saveCharFace[1] == 1) {charAni[charNum[1]].setAniData(charData[charNum[1]].getTalkFace());}
					else if(saveCharFace[1] == 2) {charAni[charNum[1]].setAniData(charData[charNum[1]].getHappyFace());}
					else if(saveCharFace[1] == 3) {charAni[charNum[1]].setAniData(charData[charNum[1]].getSadFace());}
				}
				
				charAni[charNum[1]].setReverse(false);
				charAni[charNum[1]].startAnimation();
				charAni[charNum[1]].draw(
						g, p, canvasCenterX + charData[charNum[1]].getScenarioRightPositionX(), 
						canvasCenterY + charData[charNum[1]].getScenarioRightPositionY()
				);
			}
			
			// Tiles the background image in 13 columns 39 pixels apart, two rows above and two
			// below the 500-pixel band around the centre.
			for(int i=0; i<13; i++) {
				
				for(int j=0; j<2; j++) {
					Utils_Draw.drawImage(g, p, GameInfo.mainViewer.mainBackImg[1], i*39, canvasCenterY - 400 + 150 - 77 - j*77, 0);
				}
				for(int j=0; j<2; j++) {
					Utils_Draw.drawImage(g, p, GameInfo.mainViewer.mainBackImg[1], i*39, canvasCenterY + 400 - 150 + j*77, 0);
				}
			}
			
			// Three 8-pixel stripes in darkening-to-light colours frame the top and bottom of that
			// band.
			Utils_Draw.setColor(p, 74, 53, 95);
			Utils_Draw.fillRect(g, p, canvasCenterX - 240, canvasCenterY - 400 + 150, 480, 8);
			Utils_Draw.fillRect(g, p, canvasCenterX - 240, canvasCenterY + 400 - 150 - 8, 480, 8);
			
			Utils_Draw.setColor(p, 166, 143, 201);
			Utils_Draw.fillRect(g, p, canvasCenterX - 240, canvasCenterY - 400 + 150 + 8, 480, 8);
			Utils_Draw.fillRect(g, p, canvasCenterX - 240, canvasCenterY + 400 - 150 - 8 - 8, 480, 8);
			
			Utils_Draw.setColor(p, 219, 219, 255);
			Utils_Draw.fillRect(g, p, canvasCenterX - 240, canvasCenterY - 400 + 150 + 8*2, 480, 8);
			Utils_Draw.fillRect(g, p, canvasCenterX - 240, canvasCenterY + 400 - 150 - 8*3, 480, 8);
			
			// 대화창 출력
			GameInfo.mainViewer.drawTalkBox(g, p, canvasCenterX, canvasCenterY+talkboxPositionY, 38, 17, charX, tempX);
			Utils_Draw.drawImage(g, p, scenarioImg, canvasCenterX + 240 - 70, canvasCenterY + 400 - 40, 1);
			
			// Only the scene is drawn until aniCount reaches 2, so the text appears after the
			// scene.
			if(aniCount < 2) {
				return;
			}
			
			// Draws the page text one character at a time, continuing from where the header ended.
			float charPerLine = 0; // 현재 줄에 출력된 글자들의 폭
			nowRow = 0;
			charOrder = 0;
			do {
				tempStr = nowStr.substring(0 + nowStrOffset, 1 + nowStrOffset);
				
				// 앞에 붙은 특수 문자에 따라 글자 색 변경
				if(tempStr.equals("*")) {
					nowStrOffset++;
					tempStr = nowStr.substring(0 + nowStrOffset, 1 + nowStrOffset);
					Utils_Draw.setColor(p, 255, 0, 0);
				}
				else if(tempStr.equals("#")) {
					nowStrOffset++;
					tempStr = nowStr.substring(0 + nowStrOffset, 1 + nowStrOffset);
					Utils_Draw.setColor(p, 0, 0, 255);
				}
				else if(tempStr.equals("/")) {
					nowStrOffset++;
					tempStr = nowStr.substring(0 + nowStrOffset, 1 + nowStrOffset);
					Utils_Draw.setColor(p, 255, 255, 0);
				}
				else {
					Utils_Draw.setColor(p, strRed, strGreen, strBlue);
				}
				
				// '|' is a forced line break and is not drawn.
				if(tempStr.equals("|")) {
					nowRow++;
					nowStrOffset++;
					charPerLine = 0;
					continue;
				}
				
				// Wraps to the next row when this character would push the row past lineWidth.
				if(p.measureText(tempStr) + charPerLine > lineWidth) {
					nowRow++;
					charPerLine = 0;
				}
				
				Utils_Draw.drawString(g, p, tempStr, canvasCenterX + talkboxPositionX + 30 + charPerLine, canvasCenterY + talkboxPositionY + 40 + lineHeight*nowRow, 0, fontSize);
				
				// A space at the start of a row is drawn but takes no width, so rows do not begin
				// indented.
				if(!(charPerLine == 0 && tempStr.equals(" "))) {
					charPerLine += p.measureText(tempStr);
				}
				
				nowStrOffset++;
			} while(nowStrOffset + charOrder < nowStr.length());
		}
		
		else if(tempStr.equals("_")) {
			// Pages starting with '_' fill the whole 480x800 area and draw centred text with a
			// button below.
			Utils_Draw.setColor(p, 39, 16, 63);
			Utils_Draw.fillRect(g, p, canvasCenterX - 240, canvasCenterY - 400, 480, 800);
			
			// Characters 1-3 hold the text's vertical offset and the text starts at index 5, e.g.
			// "_120 Hello" draws "Hello" 120 pixels below the top.
			int y = Integer.parseInt(nowStr.substring(1, 4));
			tempStr = nowStr.substring(5, nowStr.length());
			
			Utils_Draw.setColor(p, 255, 255, 255);
			Utils_Draw.drawString_row1(
					g, p, tempStr, 
					canvasCenterX, canvasCenterY - 400 + y, 
					1, 30, 
					fontSize
			);
			
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], canvasCenterX, canvasCenterY + 400 - 62, 1);
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[0], canvasCenterX, canvasCenterY + 400 - 62 + 19, 3);
		}
	}
}
