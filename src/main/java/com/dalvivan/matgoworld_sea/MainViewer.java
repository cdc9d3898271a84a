/*
 * Drives a 480x800 virtual screen. It measures the physical display, derives scale factors, and
 * shows an animated loading screen while a background thread loads player data, sounds and shared
 * images, then switches to the menu state. After that, run, paint, touch and key calls are
 * forwarded to the current Viewable, with touch coordinates divided by the scale factors so the
 * state works in virtual units. The class also holds drawing helpers that depend on the images
 * loaded by imageLoad, and progress helpers that read and write GameInfo and the two PlayerData
 * slots.
 */
package com.dalvivan.matgoworld_sea;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;

public class MainViewer {
	
	/**
	 * State ids accepted by setViewerState.
	 */
	final int MENU = 0;
	final int PLAY = 1;

	/**
	 * Written by the loading thread and read by the run, paint and input calls, hence volatile.
	 * Null means loading is still in progress, so every forwarding method checks for null first.
	 */
	private volatile Viewable viewerState;

	/**
	 * Physical pixels per virtual unit, set by setScreenInfo. For example, a 1080x1920 display
	 * gives 2.25 and 2.4.
	 */
	public	float scaleSizeX,scaleSizeY;
	/**
	 * Shared by both ad icon methods, so drawing both in one frame advances it twice.
	 */
	public int adsAniCount;
	/**
	 * Advanced only by run while no state exists. It cycles 0 to 9 and decides how many extra
	 * images drawLoading shows.
	 */
	private int ani_count;
	/**
	 * Index 0 and 1 are filled by the loading thread and stay null until it reaches them.
	 */
	public PlayerData[] player = new PlayerData[2];	

	public DrawGetCharacter drawGetChar;
	Bitmap[] mainBackImg = new Bitmap[2],win1Img = new Bitmap[8],win2Img = new Bitmap[8]
			,win3Img = new Bitmap[3],win4Img = new Bitmap[4];
	Bitmap menuBannerImg,shopBannerImg;
	Bitmap[] talkBoxImg = new Bitmap[9],buttonImg = new Bitmap[6],buttonTextImg = new Bitmap[9],numberImg = new Bitmap[11],numberUnitImg = new Bitmap[2];
	private Bitmap[] connectingImg = new Bitmap[5];
	
	private Paint paint;
	private float fullWidth,fullHeight;
	
	private Bitmap[] loadingImg = new Bitmap[5];
	private DrawAnimation loading = new DrawAnimation();
	/**
	 * Frame table handed to loading.init together with loadingImg; DrawAnimation defines its
	 * layout.
	 */
	private final int[][] 
			aniData_Loading = {
			{1, 0, 0, 0, 0},
			{1, 0, 0, 0, 0},

			{2, 0, 0, 0, 0, 1, -7, 10, 0},
			{2, 0, 0, 0, 0, 1, -7, 10, 0},

			{2, 0, 0, 0, 0, 2, 56, 23, 0},
			{2, 0, 0, 0, 0, 2, 56, 23, 0},
	};
	/**
	 * Movement table handed to loading.setMoveData; DrawAnimation defines how it is read.
	 */
	private final int[][]
			moveData_Loading = {
			{-12, -1}, {-12, -1},
			{-10, 0}, {-8, 0},
			{-6, 1}, {-4, 1},
			{-3, 0},
	};
	
	/**
	 * The order matters. fullWidth and fullHeight must be measured before setScreenInfo divides by
	 * them, and loadingViewInit must finish before initialize starts the thread, so paint can draw
	 * the loading screen immediately.
	 */
	public MainViewer(Context context) {
		
		// From API 17, getRealMetrics reports the full display size. Older versions fall back to
		// the Display width and height getters.
		if (Build.VERSION.SDK_INT >= 17) {
			DisplayMetrics realMetrics = new DisplayMetrics();
			GameInfo.mainActivity.getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
			fullWidth = realMetrics.widthPixels;
			fullHeight = realMetrics.heightPixels;
		} else {
			Display d = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			fullWidth = d.getWidth();
			fullHeight = d.getHeight();
		}
		
		// Virtual space is 480x800, so the centre becomes 240,400.
		setScreenInfo(480, 800);
		paint = new Paint();
		paint.setTypeface(GameInfo.BASIC_FONT);
		
		loadingViewInit(); 
		initialize();
	}
	/**
	 * Loads the loading images synchronously on the calling thread, so they exist before any
	 * paint. drawLoading also uses loadingImg[3] and loadingImg[4] directly, outside the
	 * animation.
	 */
	private void loadingViewInit() {
		for(int i=0;i<loadingImg.length;i++)
			loadingImg[i] = Utils.image_Load("image/basic/i_loading_"+i+".png");

		loading.init(loadingImg, aniData_Loading, 2,0,3);
		loading.setMoveData(moveData_Loading, -580, 400, 2, false);
		loading.startAnimation();
	}
	private void initialize() {

		// Heavy loading runs off the caller's thread so paint can keep showing the loading screen.
		// setViewerState(MENU) is the last step, so viewerState becomes non-null only after
		// players, sounds and images are ready.
		Thread loadingThread = new Thread(new Runnable() {
			@Override
			public void run() {
				drawGetChar = new DrawGetCharacter();

				player[0] = new PlayerData();
				player[1] = new PlayerData();

				// Save slot 0 is loaded before either PlayerData reads its data.
				GameInfo.saveData.dataLoad(0);
				player[0].readPlayerData(0);
				player[1].readPlayerData(1);

				GameInfo.soundManager.loadFirstEffect();
				GameInfo.soundManager.setSoundVolume(GameInfo.volume);

				imageLoad();

				setViewerState(MENU);
			}
		});
		loadingThread.start();
	}

	/**
	 * Array lengths decide how many numbered files are read; for example, win1Img has 8 entries,
	 * so i_win1_0 through i_win1_7 are loaded.
	 */
	public void imageLoad() {
		
		for(int i=0;i<mainBackImg.length;i++)
			mainBackImg[i] = Utils.image_Load("image/backGround/i_mainBack_"+i+".png");
		
		for(int i=0;i<win1Img.length;i++)
			win1Img[i] = Utils.image_Load("image/window/i_win1_"+i+".png");
		for(int i=0;i<win2Img.length;i++)
			win2Img[i] = Utils.image_Load("image/window/i_win2_"+i+".png");		
		for(int i=0;i<win3Img.length;i++)
			win3Img[i] = Utils.image_Load("image/window/i_win3_"+i+".png");
		for(int i=0;i<win4Img.length;i++)
			win4Img[i] = Utils.image_Load("image/window/i_win4_"+i+".png");

		for(int i=0;i<talkBoxImg.length;i++)
			talkBoxImg[i] = Utils.image_Load("image/window/i_talkBox_"+i+".png");
		
		for(int i=0;i<connectingImg.length;i++)
			connectingImg[i] = Utils.image_Load("image/basic/i_connecting_"+i+".png");
		
		for(int i=0;i<buttonImg.length;i++)
			buttonImg[i] = Utils.image_Load("image/basic/i_button_"+i+".png");
		for(int i=0;i<buttonTextImg.length;i++)
			buttonTextImg[i] = Utils.image_Load("image/basic/i_buttonText_"+i+".png");
		
		for(int i=0;i<numberImg.length;i++)
			numberImg[i] = Utils.image_Load("image/number/i_number_"+i+".png");
		for(int i=0;i<numberUnitImg.length;i++)
			numberUnitImg[i] = Utils.image_Load("image/number/i_numberUnit_"+i+".png");

		menuBannerImg = Utils.image_Load("image/banner/menu_banner.png");
		shopBannerImg = Utils.image_Load("image/banner/shop_banner.png");
	}
	
	/**
	 * Called from the constructor after fullWidth and fullHeight are set. Example:
	 * setScreenInfo(480, 800) on 1080x1920 gives cX=240, cY=400, scaleSizeX=2.25, scaleSizeY=2.4.
	 * Calling it again changes how touches are mapped.
	 */
	public void setScreenInfo(int width, int height) {

		GameInfo.cX = width / 2;
		GameInfo.cY = height / 2;
		scaleSizeX = fullWidth / width;
		scaleSizeY = fullHeight / height;
	}
	
	/**
	 * With no state, each call only ticks the loading counter: 9 wraps to 0, giving a ten-step
	 * cycle.
	 */
	public void run() {
		if(viewerState != null)
			viewerState.run();
		else{
			ani_count++;
			if (ani_count > 9) {
				ani_count = 0;
			}
		}
	}
	
	/**
	 * Antialiasing is set every frame because the same Paint is handed to the state, which may
	 * change it. A black rectangle of the full display size is filled before drawing.
	 */
	public void paint(Canvas canvas) {

		paint.setAntiAlias(true);
		Utils_Draw.setColor(paint, 0, 0, 0);
		Utils_Draw.fillRect(canvas, paint, 0, 0, fullWidth, fullHeight);

		if(viewerState != null){
			viewerState.paint(canvas, paint);
		}else{
			drawLoading(canvas,paint,ani_count);
		}
	}
	
	/**
	 * Touches become virtual coordinates; for example, x=540 with scaleSizeX 2.25 arrives as 240.
	 * Touches are dropped while loading.
	 */
	public void pointPressed(float x, float y) {
		if(viewerState != null)
			viewerState.pointPressed(x/scaleSizeX, y/scaleSizeY);
	}
	public void pointReleased(float x, float y) {
		if(viewerState != null)
			viewerState.pointReleased(x/scaleSizeX, y/scaleSizeY);
	}
	public void pointDragged(float x, float y) {
		if(viewerState != null)
			viewerState.pointDragged(x/scaleSizeX, y/scaleSizeY);
	}
	
	/**
	 * Keys are ignored until a state exists. Only Back reaches the state; volume up and down pass
	 * 0 and 1 to the sound manager instead of the state.
	 */
	public void keyPressed(int keyCode) {
		if(viewerState != null){
			switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					viewerState.keyPressed();
					break;
				case KeyEvent.KEYCODE_VOLUME_UP:
					GameInfo.soundManager.setMainSoundVolume(0);
					break;
				case KeyEvent.KEYCODE_VOLUME_DOWN:
					GameInfo.soundManager.setMainSoundVolume(1);
					break;
				default:
					break;
			}
		}
	}
	/**
	 * Releasing either volume key passes 2, ending what the press started.
	 */
	public void keyReleased(int keyCode) {
		if(viewerState != null){
			switch (keyCode) {
				case KeyEvent.KEYCODE_VOLUME_UP:
				case KeyEvent.KEYCODE_VOLUME_DOWN:
					GameInfo.soundManager.setMainSoundVolume(2);
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * The old state is destroyed before the new one is built. An unknown id leaves viewerState
	 * null, so paint shows the loading screen again and input is ignored.
	 */
	public void setViewerState(int viewerState) {
		if(this.viewerState != null){
			this.viewerState.destroy();
			this.viewerState=null;
		}
		
		switch(viewerState){
		case MENU:
			this.viewerState = new ViewerMenu();
			break;
		case PLAY:
			this.viewerState = new ViewerPlay();
			break;
		default:
			break;
		}
	}
	
	/**
	 * With frame 0 to 1 no extra image is shown, 2 to 4 one, 5 to 7 two, and 8 to 9 three. The
	 * copies of loadingImg[4] start at cX+43 and sit 15 apart.
	 */
	public void drawLoading(Canvas canvas, Paint paint, int frame) { 
		Utils_Draw.setColor(paint,0,0,0);
		Utils_Draw.fillRect(canvas, paint, GameInfo.cX-240, GameInfo.cY-400, 480, 800);
		loading.draw(canvas, paint, GameInfo.cX+240, GameInfo.cY-50);
		Utils_Draw.drawImage(canvas, paint, loadingImg[3], GameInfo.cX-40, GameInfo.cY+50,0);
		if(frame > 1)
			Utils_Draw.drawImage(canvas, paint, loadingImg[4], GameInfo.cX-40+73+10, GameInfo.cY+50+22,0);
		if(frame > 4)
			Utils_Draw.drawImage(canvas, paint, loadingImg[4], GameInfo.cX-40+73+10+15, GameInfo.cY+50+22,0);
		if(frame > 7)
			Utils_Draw.drawImage(canvas, paint, loadingImg[4], GameInfo.cX-40+73+10+15+15, GameInfo.cY+50+22,0);
	}
	
	/**
	 * The backdrop is drawn at alpha 120 so the screen below shows through. Alpha is restored to
	 * 255 before the image so later draws are opaque. frame % 5 picks one of the five images for
	 * any non-negative frame.
	 */
	public void drawConnecting(Canvas canvas, Paint paint, int frame) { 
		Utils_Draw.setColor(paint, 0, 0, 0);
		paint.setAlpha(120);
		Utils_Draw.fillRect(canvas, paint, GameInfo.cX-240, GameInfo.cY-400, 480, 800);
		paint.setAlpha(255);
		Utils_Draw.drawImage(canvas, paint, connectingImg[frame % 5], GameInfo.cX, GameInfo.cY, 3);
	}
	
	/**
	 * Scroll offset for drawMainBack1, kept in the range 0 to 99.
	 */
	private int backAniCount=0;
	/**
	 * Each call shifts every tile 1.1 right and 1.48 down. After 100 steps the shift is 110 by
	 * 148, exactly half a tile across and one row down, which matches the half-tile offset between
	 * rows, so wrapping to 0 does not jump. The -220/-148 start keeps the top-left area covered.
	 */
	public void drawMainBack1(Canvas canvas, Paint paint) {
		Utils_Draw.setColor(paint, 31, 71, 126);
		Utils_Draw.fillRect(canvas,paint, 0, 0, 480, 800);
		for(int i=0;i<7;i++){
			if((i % 2)==0){
				for(int j=0;j<4;j++){// 220 x 148 tiles, scrolling diagonally
					Utils_Draw.drawImage(canvas, paint, mainBackImg[0],j*220+backAniCount*1.1f-220, i*148+backAniCount*1.48f-148, 0);
				}
			}else{
				for(int j=0;j<5;j++){// odd rows shifted by half a tile
					Utils_Draw.drawImage(canvas, paint, mainBackImg[0],j*220-110+backAniCount*1.1f-220, i*148+backAniCount*1.48f-148, 0);
				}
			}
		}

		// Advanced once per draw, so scroll speed follows the frame rate.
		backAniCount++;
		if(backAniCount == 100)
			backAniCount = 0;
	}

	/**
	 * Draws a box side_Width by side_Height blocks of 10, centred horizontally on x with its top
	 * at y. For example, side_Width 20 spans x-100 to x+100. Order is fill, then edge strips, then
	 * corners, so corners cover strip ends.
	 */
	public void drawWindow1(Canvas canvas, Paint paint, float x, float y, int side_Width, int side_Height) {
		int blockSize = 10;
		Utils_Draw.setColor(paint, 253, 255, 241);
		Utils_Draw.fillRect(canvas,paint, x-side_Width*blockSize/2, y, side_Width*blockSize, side_Height*blockSize);

		for(int i=0;i<side_Width;i++){
			Utils_Draw.drawImage(canvas, paint, win1Img[4], x-side_Width*blockSize/2+blockSize*i,  	y, 0);

			Utils_Draw.drawImage(canvas, paint, win1Img[5], x-side_Width*blockSize/2+blockSize*i, 	y+side_Height*blockSize+blockSize, 4);
		}
		for(int i=0;i<side_Height;i++){
			Utils_Draw.drawImage(canvas, paint, win1Img[6], x-side_Width*blockSize/2, 				y+blockSize*i, 0);

			Utils_Draw.drawImage(canvas, paint, win1Img[7], x+side_Width*blockSize/2, 				y+blockSize*i, 2);
		}
		Utils_Draw.drawImage(canvas, paint, win1Img[0], x-side_Width*blockSize/2, 	y, 0);
		Utils_Draw.drawImage(canvas, paint, win1Img[1], x+side_Width*blockSize/2, 	y, 2);
		Utils_Draw.drawImage(canvas, paint, win1Img[2], x-side_Width*blockSize/2, 	y+side_Height*blockSize+blockSize, 4);
		Utils_Draw.drawImage(canvas, paint, win1Img[3], x+side_Width*blockSize/2, 	y+side_Height*blockSize+blockSize, 6);
	}
	/**
	 * Same layout as drawWindow1, but every border piece is pushed one block plus one unit
	 * outward, so the frame sits outside the filled area.
	 */
	public void drawWindow2(Canvas canvas, Paint paint, float x, float y, int side_Width, int side_Height) {
		int blockSize = 10;
		Utils_Draw.setColor(paint, 32, 83, 252);
		Utils_Draw.fillRect(canvas, paint, x-side_Width*blockSize/2, y, side_Width*blockSize, side_Height*blockSize);

		for(int i=0;i<side_Width;i++){
			Utils_Draw.drawImage(canvas, paint, win2Img[4], x-side_Width*blockSize/2+blockSize*i,  	y-blockSize-1, 0);
			Utils_Draw.drawImage(canvas, paint, win2Img[5], x-side_Width*blockSize/2+blockSize*i, 	y+side_Height*blockSize+blockSize+1, 4);
		}
		for(int i=0;i<side_Height;i++){
			Utils_Draw.drawImage(canvas, paint, win2Img[6], x-side_Width*blockSize/2-blockSize-1, 	y+blockSize*i, 0);
			Utils_Draw.drawImage(canvas, paint, win2Img[7], x+side_Width*blockSize/2+blockSize+1, 	y+blockSize*i, 2);
		}
		Utils_Draw.drawImage(canvas, paint, win2Img[0], x-side_Width*blockSize/2-blockSize-1, 	y-blockSize-1, 0);
		Utils_Draw.drawImage(canvas, paint, win2Img[1], x+side_Width*blockSize/2+blockSize+1, 	y-blockSize-1, 2);
		Utils_Draw.drawImage(canvas, paint, win2Img[2], x-side_Width*blockSize/2-blockSize-1, 	y+side_Height*blockSize+blockSize+1, 4);
		Utils_Draw.drawImage(canvas, paint, win2Img[3], x+side_Width*blockSize/2+blockSize+1, 	y+side_Height*blockSize+blockSize+1, 6);
	}

	/**
	 * The length argument picks the layout. 0 draws only the top and bottom pieces, placed by
	 * count; 1 starts 20 higher with count+4 middle strips; 2 or more uses count strips; negative
	 * values draw nothing. Example: count 3 and length 2 place strips at y+131, y+141, y+151 and
	 * the bottom at y+161.
	 */
	public void drawWindow3(Canvas canvas, Paint paint, float x, float y, int count, int length) {
		int up_height = 131;
		switch(length){
		case 0:
			Utils_Draw.drawImage(canvas, paint, win3Img[0], x-191, y+(up_height+count*10+30)/2-80, 0);
			Utils_Draw.drawImage(canvas, paint, win3Img[2], x-191, y+(up_height+count*10+30)/2-80+up_height, 0);
			break;
		case 1:
			Utils_Draw.drawImage(canvas, paint, win3Img[0], x-191, y-20, 0);
			for(int i=0;i<count+4;i++){
				Utils_Draw.drawImage(canvas, paint, win3Img[1], x-191, 		y-20+up_height+i*10, 0);
			}
			Utils_Draw.drawImage(canvas, paint, win3Img[2], x-191, 		y-20+up_height+(count+4)*10, 0);
			break;
		default:
			if(length>=2){
				Utils_Draw.drawImage(canvas, paint, win3Img[0], x-191, y, 0);
				for(int i=0;i<count;i++){
					Utils_Draw.drawImage(canvas, paint, win3Img[1], x-191, 			y+up_height+i*10, 0);
				}
				Utils_Draw.drawImage(canvas, paint, win3Img[2], x-191, 			y+up_height+count*10, 0);
			}
			break;
		}
	}
	/**
	 * Same three layouts as drawWindow3, but offsets come from the real image sizes and each piece
	 * is centred on x. The given alpha applies to every piece and is reset to 255 before
	 * returning.
	 */
	public void drawWindow4(Canvas canvas, Paint paint, float x, float y, int count, int length, int alpha) {
		int up_height = 161;
		paint.setAlpha(alpha);
		switch(length){
		case 0:
			Utils_Draw.drawImage(canvas, paint, win4Img[0], x-win4Img[0].getWidth()/2, y+(up_height+count*10)/2-win4Img[0].getHeight()/2, 0);
			break;
		case 1:
			Utils_Draw.drawImage(canvas, paint, win4Img[1], x-win4Img[1].getWidth()/2, y-10, 0);
			for(int i=0;i<count+2;i++){
				Utils_Draw.drawImage(canvas, paint, win4Img[2], x-win4Img[2].getWidth()/2, y+win4Img[1].getHeight()-10+i*10, 0);
			}
			Utils_Draw.drawImage(canvas, paint, win4Img[3], x-win4Img[3].getWidth()/2, y+win4Img[1].getHeight()-10+(count+2)*10, 0);
			break;
		default:
			if(length>=2){
				Utils_Draw.drawImage(canvas, paint, win4Img[1], x-win4Img[1].getWidth()/2, y, 0);
				for(int i=0;i<count;i++){
					Utils_Draw.drawImage(canvas, paint, win4Img[2], x-win4Img[2].getWidth()/2, 	y+win4Img[1].getHeight()+i*10, 0);
				}
				Utils_Draw.drawImage(canvas, paint, win4Img[3], x-win4Img[3].getWidth()/2, 	y+win4Img[1].getHeight()+count*10, 0);
			}
			break;
		}
		paint.setAlpha(255);
	}

	/**
	 * Edges and corners are offset outward by bigCorner (12) rather than blockSize, around a white
	 * fill. The pointer image talkBoxImg[8] sits at x+pointerX near the bottom edge. Direction 0
	 * draws it with drawImageHandle and extra arguments; any other value uses plain drawImage.
	 */
	public void drawTalkBox(Canvas canvas, Paint paint, float x, float y, int side_Width, int side_Height, int talkDirection, int pointerX) {
		int blockSize = 10;
		int bigCorner = 12;
		Utils_Draw.setColor(paint, 255, 255, 255);
		Utils_Draw.fillRect(canvas, paint, x-side_Width*blockSize/2, y, side_Width*blockSize, side_Height*blockSize);

		for(int i=0;i<side_Width;i++){
			Utils_Draw.drawImage(canvas, paint, talkBoxImg[4], x-side_Width*blockSize/2+blockSize*i,  	y-bigCorner, 0);
			Utils_Draw.drawImage(canvas, paint, talkBoxImg[5], x-side_Width*blockSize/2+blockSize*i, 	y+side_Height*blockSize+bigCorner, 4);
		}
		for(int i=0;i<side_Height;i++){
			Utils_Draw.drawImage(canvas, paint, talkBoxImg[6], x-side_Width*blockSize/2-bigCorner, 	y+blockSize*i, 0);
			Utils_Draw.drawImage(canvas, paint, talkBoxImg[7], x+side_Width*blockSize/2+bigCorner, 	y+blockSize*i, 2);
		}
		Utils_Draw.drawImage(canvas, paint, talkBoxImg[0], x-side_Width*blockSize/2-bigCorner, 	y-bigCorner, 0);
		Utils_Draw.drawImage(canvas, paint, talkBoxImg[1], x+side_Width*blockSize/2+bigCorner, 	y-bigCorner, 2);
		Utils_Draw.drawImage(canvas, paint, talkBoxImg[2], x-side_Width*blockSize/2-bigCorner, 	y+side_Height*blockSize+bigCorner, 4);
		Utils_Draw.drawImage(canvas, paint, talkBoxImg[3], x+side_Width*blockSize/2+bigCorner, 	y+side_Height*blockSize+bigCorner, 6);
		if(talkDirection==0){
			Utils_Draw.drawImageHandle(canvas, paint, talkBoxImg[8], 	x+pointerX, 	y+side_Height*blockSize-9+bigCorner, 1, 0, -1, 1);
		}else{
			Utils_Draw.drawImage(canvas, paint, talkBoxImg[8], 				x+pointerX, 	y+side_Height*blockSize-9+bigCorner, 1);
		}
	}
	
	/**
	 * While the package is available, text shows when adsAniCount % 20 is below 15, so 15 of every
	 * 20 calls. The text depends on adPackageKind 0 to 2; other values show none. While waiting,
	 * the remaining seconds are formatted as HH:mm:ss. The counter resets to 0 once it passes 300.
	 */
	public void drawSHOP_ADS_ICON(Canvas canvas, Paint paint, int x, int y) {
		Utils_Draw.drawImage(canvas, paint, buttonImg[4], x, y, 3);
		Utils_Draw.setColor(paint, 255, 255, 255);
		if(isGetPackage()==0){
			if((adsAniCount % 20)<15){
				if(GameInfo.adPackageKind == 0)
					Utils_Draw.drawString(canvas, paint, "\uac8c\uc784 \uc544\uc774\ud15c 10\uc885", x+40, y-35, 1, 24);
				else if(GameInfo.adPackageKind == 1)
					Utils_Draw.drawString(canvas, paint, "\uc0ac\uc6a9 \uc544\uc774\ud15c 6\uc885", x+40, y-35, 1, 24);
				else if(GameInfo.adPackageKind == 2)
					Utils_Draw.drawString(canvas, paint, "\uc790\ub3d9 \uc544\uc774\ud15c 4\uc885", x+40, y-35, 1, 24);
			}
		}else{
			Utils_Draw.drawString(canvas, paint, 
					Utils.convertString2DateFormat(isGetPackage()+"","s","HH:mm:ss"), 
					x+40, y-35, 1, 24);
		}
		
		adsAniCount++;
		if(adsAniCount > 300)
			adsAniCount = 0;
	}
	/**
	 * Same logic as drawSHOP_ADS_ICON, with a fixed text, size 18, and text centred on x instead
	 * of x+40.
	 */
	public void drawMENU_ADS_ICON(Canvas canvas, Paint paint, int x, int y) {
		Utils_Draw.drawImage(canvas, paint, buttonImg[5], x, y, 3);
		Utils_Draw.setColor(paint, 255, 255, 255);
		if(isGetPackage()==0){
			if((adsAniCount % 20)<15)
				Utils_Draw.drawString(canvas, paint, "Touch!!", x, y-35, 1, 18);
		}else{
			Utils_Draw.drawString(canvas, paint, 
					Utils.convertString2DateFormat(isGetPackage()+"","s","HH:mm:ss"),
					x, y-35, 1, 18);
		}
		
		adsAniCount++;
		if(adsAniCount > 300)
			adsAniCount = 0;
	}
	/**
	 * Current epoch seconds plus 32400, minus the stored value, gives the elapsed count. Example:
	 * an elapsed 20000 returns 1600; exactly 21600 also returns 0.
	 */
	public int isGetPackage() {
		// seconds left until the package can be taken again (6 hours), 0 when available
		int realValue = (int)((int)(System.currentTimeMillis()/1000)+32400-GameInfo.getADPackage.getValue());
		if(realValue>21600){
			return 0;
		}else{
			return 21600-realValue;
		}
	}
	
	/**
	 * Resets progress counters, sets game_mode to 99 and the stake to 100, clears player 0's money
	 * and streaks, then saves slot 0 and player 0. Player 1 is not touched.
	 */
	void dataINIT(int game_mode) {
		GameInfo.save_point = 0;
		GameInfo.popup = 0;
		GameInfo.lottoGage = 0;
		Utils.array_Init(GameInfo.achievementCheck, 0);

		GameInfo.game_mode = 99;
		GameInfo.infinity_playing = 0;
		GameInfo.npc_count = 0;

		GameInfo.pan_money.setValue(100L);
		player[0].money.init(0);
		player[0].streak_win = 0;
		player[0].streak_lose = 0;
		GameInfo.saveData.dataSave(0);
		player[0].writePlayerData(0);
	}
	
	/**
	 * True when the stored count is at least j; j of 0 passes for any non-negative count.
	 */
	public boolean isItemUsePossible(int i,int j){
		if(GameInfo.shieldItem_count[i].getValue()-j >= 0){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Keeps the count between 0 and 2,000,000,000. For example, a count of 5 with j=-8 becomes 0
	 * rather than -3.
	 */
	public void addItemCount(int i,int j){
		if(GameInfo.shieldItem_count[i].getValue()+j > 2000000000L){
			GameInfo.shieldItem_count[i].setValue(2000000000L);
		}else if(GameInfo.shieldItem_count[i].getValue()+j < 0){
			GameInfo.shieldItem_count[i].setValue(0L);
		}else{
			GameInfo.shieldItem_count[i].addValue(j);
		}
	}
	/**
	 * Reads getDisplayValue rather than getValue, narrowed to int.
	 */
	public int getItemCount(int i){
		return (int)GameInfo.shieldItem_count[i].getDisplayValue();
	}
	
	/**
	 * Records a bankruptcy for player 0, then moves to the next opponent. The stake, opponent
	 * money and portrait all follow the new npc_count. Both players and slot 0 are saved at the
	 * end.
	 */
	void nextNPC_Set(){
		GameInfo.mainViewer.player[0].bankruptcy_count++;
		GameInfo.mainActivity.submitLeaderboards(R.string.leaderboard_bankruptcy, GameInfo.mainViewer.player[0].bankruptcy_count);
		
		// npc_count never passes the last table index, which keeps pandon_table[npc_count] below
		// in range.
		if(GameInfo.npc_count < GameInfo.pandon_table.length-1){
			GameInfo.npc_count++;
			if(GameInfo.npc_count >= 4){
				GameInfo.mainActivity.unlockAchievement(R.string.achievement_11);
			}
			if(GameInfo.npc_count >= 9){
				GameInfo.mainActivity.unlockAchievement(R.string.achievement_19);
			}
			if(GameInfo.npc_count >= 12){
				GameInfo.mainActivity.unlockAchievement(R.string.achievement_22);
			}
			if(GameInfo.npc_count >= 14){
				GameInfo.mainActivity.unlockAchievement(R.string.achievement_25);
			}
			if(GameInfo.npc_count >= 18){
				GameInfo.mainActivity.unlockAchievement(R.string.achievement_27);
			}
			// Reaching the last table entry unlocks this achievement.
			if(GameInfo.npc_count >= GameInfo.pandon_table.length-1){
				GameInfo.mainActivity.unlockAchievement(R.string.achievement_10);
			}
		}
		
		GameInfo.pan_money.setValue(GameInfo.pandon_table[GameInfo.npc_count]);
		
		// The final opponent gets player 0's exact money.
		if(GameInfo.npc_count >= GameInfo.pandon_table.length-1){
			GameInfo.mainViewer.player[1].money.setMoney(GameInfo.mainViewer.player[0].money.getMoney());
		}else{
			long plus_money = 100000L;
			long add_money = 0;
			
			// Each pass grows plus_money by 160% plus a stake term; the result is the last pass's
			// gain. Example: npc_count 0 gives 100000 to 260000, so 160000. npc_count 1 grows it
			// again to 676000 plus pandon_table[1], so 416000 plus pandon_table[1].
			for(int i=0;i<GameInfo.npc_count+1;i++){
				add_money = plus_money;
				plus_money = plus_money+16L*plus_money/10L+(long)GameInfo.pandon_table[i]*i*i*i;
			}
			GameInfo.mainViewer.player[1].money.init(0);
			GameInfo.mainViewer.player[1].money.calculatePlus(plus_money-add_money);
		}
		
		// When game_mode is 1, the opponent keeps its portrait; otherwise it changes only while
		// npc_count indexes scenario_char.
		if(GameInfo.game_mode != 1){
			if(GameInfo.npc_count < GameInfo.scenario_char.length){
				GameInfo.mainViewer.player[1].imgKind = GameInfo.scenario_char[GameInfo.npc_count];
			}
		}   
		
		// save_money is cleared first so bigNumberPlus writes player 0's money into an empty array
		// rather than adding to the old amount.
		Utils.array_Init(GameInfo.save_money,0);
		Utils.bigNumberPlus(GameInfo.save_money, GameInfo.mainViewer.player[0].money.getMoney());
		GameInfo.saveData.dataSave(0);
		GameInfo.mainViewer.player[0].writePlayerData(0);
		GameInfo.mainViewer.player[1].writePlayerData(1);
	}
	
	boolean isCharObtain(int charNum){
		boolean bln = false;
		// already owned characters are not obtainable again
		if(GameInfo.myCharGet[charNum] != 0){
			return false;
		}
		// Ids without a case, including 0 and 6, keep bln false.
		switch(charNum){
	        case 1:
	        	if(player[0].win + player[0].lose >= 1500)
	        		bln = true;
	        break;
	        case 2:
	        	if(GameInfo.charGetTerms[0] >= 100)
	        		bln = true;
	        break;
	        case 3:
	        	if(player[0].win + player[0].lose >= 10000)
	        		bln = true;
	        break;
	        case 4:
	        	if(player[0].main_mission + player[0].sub_mission >= 1000)
	        		bln = true;
	        break;
	        case 5:
	        	if(GameInfo.charGetTerms[2] >= 3000)
	        		bln = true;
	        break;
	        case 7:
	        	if(GameInfo.charGetTerms[3] >= 50000)
	        		bln = true;
	        break;
	        case 8:
	        	if(player[0].godori >= 500)
	        		bln = true;
	        break;
	        case 9:
	        	bln = true;
	        	// True only when every tutorial entry is non-zero; an empty tutorialCheck also
	        	// gives true.
	        	for(int i=0;i < GameInfo.tutorialCheck.length;i++){
	        		if(GameInfo.tutorialCheck[i] == 0){
	        			bln = false;
	        			break;
	        		}
	        	}
	        break;
	        case 10:
	        	if(player[0].chungdan+player[0].hongdan+player[0].chodan >= 1000)
	        		bln = true;
	        break;
	        case 11:
	        	if(GameInfo.charGetTerms[1] >= 100)
	        		bln = true;
	        break;
	        case 12:
	        	if(player[0].win >= 828)
	        		bln = true;
	        break;
		}	
		return bln;
	}

}
