/*
 * Plays a frame-based sprite animation on a Canvas. init loads the images and a frame table,
 * startAnimation turns drawing on, and each draw call paints the current frame's layers and then
 * counts toward the next frame. In MOVE state it also adds per-frame offsets until an end point is
 * crossed. Frame advance, looping and stopping all happen inside draw, so the caller sets the
 * timing by how often it calls draw.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawAnimation {
	private Bitmap[] aniImg; //애니메이션 이미지
	/**
	 * Each row is one frame: element 0 is the layer count n, followed by n groups of image index,
	 * x offset, y offset and alpha.
	 */
	private int[][] aniData; //애니메이션  데이터
//애니데이터 순서 
//1. 프레임 개수
//2.이미지번호, x, y, alpha

	private int[][] moveData; //이동 데이터
//이동데이터 순서
//1.x, y값
	
	private int frameCount;
	private int aniCount=0;
	/**
	 * A frame is held for aniSpeed+1 draw calls; with speed 3, the frame advances on every fourth
	 * call.
	 */
	private int aniSpeed=0;
	private int endFramePosition; // 애니메이션 종료 포지션 aniData.length
	private int repeatStartFramePosition;// 애니메이션 반복 포지션 시작번호
	private boolean isDraw;
	private boolean isRepeatDraw;
	private boolean reverse;
	private int state;
	
	//-----------애니메이션 이동데이터

	private float moveX;
	private float moveY;
	private float endX;
	private float endY;
	private boolean isMoveEnd;
	private int direction;


	static final int NORMAL=0;		//한번만출력되고 사라짐
	static final int REPEAT=1;    	//정해진 구간만큼 반복됨
	static final int MOVE=2 ;     	//지정한 거리만큼 이동

	public void init(Bitmap[] p_aniImg, int[][] p_aniData, int p_state ,int p_reset_position, int speed){   	 
		this.aniImg=p_aniImg;
		this.aniData= p_aniData;
		this.state=p_state;
		frameCount=0;
		reverse = false;
		isDraw = false;
		moveX = 0;
		moveY = 0;
		aniCount=0;
		aniSpeed=speed;
		switch(p_state){
		case NORMAL:
			isRepeatDraw=false;
			repeatStartFramePosition=0;
			break;
		case REPEAT:
			isRepeatDraw=true;
			repeatStartFramePosition=p_reset_position;
			break;
		case MOVE:
			isRepeatDraw=true;		
			repeatStartFramePosition=p_reset_position;
			break;
		}
		
		// endFramePosition equals the number of frame rows; with 5 rows, frame 4 is the last one
		// before the animation loops or stops.
		endFramePosition=p_aniData.length;
		
	}

	public void setAniData(int[][] p_aniData){
		frameCount = 0;
		this.aniData= p_aniData;
		endFramePosition=p_aniData.length;
	}
	public void setFrameCount(int p_frameCount){
		this.frameCount= p_frameCount;
	}
	public void setRepeatStartFramePosition(int p_repeatPosition){
		this.repeatStartFramePosition=p_repeatPosition;
	}
	public void setReverse(boolean p_reverse){
		reverse = p_reverse;
	}
	public boolean istReverse(){
		return reverse;
	}
	public void startAnimation(){
		isDraw=true;
	}	
	public void stopAnimation(){
		isDraw=false;
	}

	public void setMoveData(int[][] p_moveData, int p_endX, int p_endY, int p_direction, boolean p_isEnd){
		moveData = p_moveData;
		endX = p_endX;
		endY = p_endY;
		direction = p_direction;
		isMoveEnd = p_isEnd;
	}

	public void initMovePosition(){
		moveX = 0;
		moveY = 0;
		frameCount = 0;
	}

	public void draw(Canvas g, Paint paint, float x, float y){
		if(isDraw){		
			for(int i=0;i< aniData[frameCount][0];i++){
				// An alpha of 0 leaves the paint's current alpha in use; only positive values are
				// applied, and they are put back to 255 after the layer is drawn.
				if(aniData[frameCount][4+4*i]>0){
					paint.setAlpha(aniData[frameCount][4+4*i]);
				}
				//전체투명도를 설정한다(0~255)
				
				if(reverse){
						// When reverse is set, the layer's x offset is subtracted from x instead
						// of added.
						Utils_Draw.drawImageHandle(g,paint,aniImg[aniData[frameCount][1+4*i]],x-aniData[frameCount][2+4*i]+moveX,y+aniData[frameCount][3+4*i]+moveY, 0, 0, -1, 1);
				}else{
						Utils_Draw.drawImage(g,paint,aniImg[aniData[frameCount][1+4*i]],x+aniData[frameCount][2+4*i]+moveX,y+aniData[frameCount][3+4*i]+moveY, 0);
				}	
				if(aniData[frameCount][4+4*i]>0){
					paint.setAlpha(255);
				}
				//전체투명도를 원복한다 (255)
			}
			aniCount++;
			if(aniCount > aniSpeed){
			aniCount=0;		
			if(state == MOVE){
				// moveData is indexed by the current frame, so it needs at least one row per
				// frame.
				moveX += moveData[frameCount][0];
				moveY += moveData[frameCount][1];
				boolean isComplete= false;
				// direction 0 to 3 picks which way each axis must cross endX or endY; any other
				// value never completes the move.
				switch(direction){
				case 0: //x,y 모두 증가
					if(moveX >= endX || moveY >= endY){
						isComplete = true;
						moveX = 0;
						moveY = 0;
					}
					break;
				case 1: // x 증가, y 감소
					if(moveX >= endX || moveY <= endY){
						isComplete = true;
						moveX = 0;
						moveY = 0;
					}
					break;
				case 2: // x 감소, y 증가
					if(moveX <= endX || moveY >= endY){
						isComplete = true;
						moveX = 0;
						moveY = 0;
					}
					break;
				case 3: // x,y 모두 감소
					if(moveX <= endX || moveY <= endY){
						isComplete = true;			
						moveX = 0;
						moveY = 0;
					}
					break;	
				}
				
				if(isComplete){
					// With isMoveEnd, the animation stops here without advancing the frame;
					// otherwise the offsets restart from 0 and the frames keep playing.
					if(isMoveEnd){
						frameCount = 0;
						isDraw=false;
						return;
					}
				}
			}
			frameCount++;
			if(frameCount >= endFramePosition){
				// REPEAT and MOVE loop back to repeatStartFramePosition; NORMAL rewinds to frame 0
				// and stops drawing.
				if(isRepeatDraw){
						frameCount = repeatStartFramePosition;
				}else{
					frameCount=0;
					isDraw=false;
				}					
			}
			}			
			}
	}

	
}
