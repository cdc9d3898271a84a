/*
 * Hosts the menu screens: it loads the intro and menu bitmaps and animations once, builds one
 * StateView per screen, and forwards each frame, paint, touch, back-key and charge-result call to
 * whichever state is active. Each state is given this viewer when it is built, so it can reach the
 * shared image arrays and animations. Touch callbacks only store coordinates and raise flags, and
 * run() later delivers them to the active state before letting it run. setStateViewer destroys the
 * previous state before initializing the next, so only one state is live at a time.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ViewerMenu implements Viewable{
	
	/**
	 * The active state. It is null until init picks a first state and again after destroy; every
	 * forwarding method except chargeResult checks it before use.
	 */
	private StateView stateView;
	
	/*状态编号*/
	/*主菜单*/
	final int MAIN_STATE = 1;
	/*信箱*/
	final int MAIL_STATE = 2;
	
	
	/*状态*/
	/*介绍*/
	StateView s_INTRO;
	/*主菜单*/
	StateView s_MAIN_MENU;
	/*开始游戏*/
	StateView s_GAME_START;
	/*道具商店*/
	StateView s_ITEM_SHOP;
	/*游戏设置*/
	StateView s_GAME_SETUP;
	/*咨询*/
	StateView s_INQUIRY;
	/*排行*/
	StateView s_RANKING;
	/*信箱*/
	StateView s_MAIL_BOX;
	
	/*介绍界面*/
	/*动画水母*/
	DrawAnimation[] introJellyfish = new DrawAnimation[3];
	/*动画泡泡*/
	DrawAnimation[] introBubble = new DrawAnimation[6];
	/*图片背景*/
	Bitmap[] introBackImg = new Bitmap[5];
	/*画像*/
	Bitmap[] introImg = new Bitmap[4];
	/*动画*/
	Bitmap[] introAniImg = new Bitmap[8];
	/*动画鲨鱼*/
	Bitmap[] sharkImg = new Bitmap[11]; 
	/*动画泡泡*/
	Bitmap[] bubbleImg = new Bitmap[7];
	/*动画水母*/
	Bitmap[] jellyfishImg = new Bitmap[3];
	/*小鱼*/
	Bitmap[] smallFishImg = new Bitmap[2];
	/*菜单背景*/
	Bitmap[] menuBackImg = new Bitmap[4];
	/*菜单标题*/
	Bitmap[] menuTitleImg = new Bitmap[5];
	/*菜单*/
	Bitmap[] menuImg = new Bitmap[3];
	/*设置*/
	Bitmap[] setupImg = new Bitmap[14];
	/*google icon*/
	Bitmap googleImg;
	
	/*动画帧数据  气泡 水母*/
	final int[][] aniData_Bubble ={
		{1,0,-4,0,0},{1,1,-6,-12,0},{1,2,-11,-28,0},{1,3,-13,-40,0},
		{1,4,-23,-57,0},{1,5,-23,-67,0},{1,6,-22,-77,0},
		{0},{0},{0},{0},{0},
		{0},{0},{0},{0},{0},{0},{0}
	};
	
	final int[][] aniData_Jellyfish ={
		{1,0,0,0,0},{1,2,5,0,0},{1,2,5,0,0},{1,2,5,0,0},
		{1,2,5,0,0},{1,1,2,0,0},{1,1,2,0,0},{1,1,2,0,0},{1,1,2,0,0},
		{1,0,0,0,0},{1,0,0,0,0},{1,0,0,0,0},{1,0,0,0,0},{1,0,0,0,0}
	};
	/**
	 * Holds 14 rows, the same count as the rows of aniData_Jellyfish.
	 */
	final int[][] moveData_Jellyfish = {{-10,-14},{-7,-10},{-5,-8},{-3,-5},{-2,-3},{-2,-3},{-2,-3},{-2,-3},{-2,-3},{-1,-2},{-1,-2},{-1,-2},{-1,-2},{-1,-2}};
	
	/*鱼的动画数据*/
	final int[][] aniData_Fish1={
		{-70,50},{90,60},{-130,75},{150,80},{175,95},{-50,105},{200,130},{-10,120},{150,110}
	};
	
	/*鱼的动画数据*/
	final int[][] aniData_Fish2 = {
		{-200,10},{70,45},{115,65},{0,65}
	};
	
	/*状态*/
	int shop_state_before;
	
	/*是否点了屏幕*/
	private boolean isPointPressed;
	private float pointPressedX;
	private float pointPressedY;
	private boolean isPointReleased;
	private float pointReleasedX;
	private float pointReleasedY;
	private boolean isPointDragged;
	private float pointDraggedX;
	private float pointDraggedY;
	
	/*点击屏幕标识*/
	private boolean touchOn;
	/*新通知标识*/
	boolean noticeOn;
	int mailCheck;
	
	
	public ViewerMenu() {
		init();
	}

	@Override
	public void init() {
		// Images load before any state is built, so the arrays are already filled when
		// setStateViewer calls the chosen state's init at the end of this method.
		loadImage();
		s_INTRO = new MenuState_INTRO(this);
		s_MAIN_MENU = new MenuState_MAIN_MENU(this);
		s_GAME_START = new MenuState_GAME_START(this);
		s_ITEM_SHOP = new MenuState_ITEM_SHOP(this);
		s_GAME_SETUP = new MenuState_GAME_SETUP(this);
		s_INQUIRY = new MenuState_INQUIRY(this);
		s_RANKING = new MenuState_RANKING(this);
		s_MAIL_BOX = new MenuState_MAIL_BOX(this);
		/*各种flag*/
		this.isPointPressed = false;
		this.isPointReleased = false;
		this.isPointDragged = false;
		this.touchOn =false;
		this.noticeOn = false;
		// When GameInfo.start_check is true the intro is skipped and the main menu opens directly.
		if(GameInfo.start_check)
		{
			this.setStateViewer(s_MAIN_MENU);
		}
			
		else{
			this.setStateViewer(s_INTRO);
		}			
	}
	
	void loadImage(){
		
		int i;
		/*图片背景*/
		for (i = 0; i < introBackImg.length; i++){
			introBackImg[i] = Utils.image_Load("image/backGround/i_introBack_"+i+".png");
		}
				
		for(i = 0; i < introImg.length; i++){
			introImg[i] = Utils.image_Load("image/intro/i_intro_"+i+".png");
		}
				
		// The bound is 5 rather than introAniImg.length, because slots 5 to 7 are filled one by
		// one below with the title and two squid frames.
		for(i = 0; i < 5; i++){
			introAniImg[i] = Utils.image_Load("image/animation/introGirl/introGirl_"+i+".png");
		}
				
		/*标题*/
		introAniImg[5] = Utils.image_Load("image/intro/title.png");
		introAniImg[6] = Utils.image_Load("image/animation/squid/squid_0.png");
		introAniImg[7] = Utils.image_Load("image/animation/squid/squid_1.png");
				
				
		for(i = 0; i < sharkImg.length; i++){
			sharkImg[i] = Utils.image_Load("image/animation/shark/shark_"+i+".png");
		}
				
		for(i = 0; i < bubbleImg.length; i++){
			bubbleImg[i] = Utils.image_Load("image/animation/bubble/bubble_"+i+".png");
		}
				
		for(i = 0; i < jellyfishImg.length; i++){
			jellyfishImg[i] = Utils.image_Load("image/animation/jellyfish/jellyfish_"+i+".png");
		}
				
		for(i = 0; i < smallFishImg.length; i++){
			smallFishImg[i] = Utils.image_Load("image/animation/smallFish/fish_"+i+".png");
		}
				
				
		/*菜单背景*/
		for(i = 0; i < menuBackImg.length; i++){
			menuBackImg[i] = Utils.image_Load("image/menu/i_menuBack_"+i+".png");
		}
		/*菜单标题*/
		for(i = 0; i < menuTitleImg.length; i++){
			menuTitleImg[i] = Utils.image_Load("image/menu/i_menuTitle_"+i+".png");
		}
				
		/*menu*/
		for(i = 0; i < menuImg.length; i++){
			menuImg[i] = Utils.image_Load("image/menu/i_menu_"+i+".png");
		}
				
		/*设置*/
		for(i = 0; i < setupImg.length; i++){
			setupImg[i] = Utils.image_Load("image/menu/i_setup_"+i+".png");
		}	
		googleImg = Utils.image_Load("image/menu/googleIcon.png");
		/*动画水母*/
		for(i = 0; i < introJellyfish.length; i++){
			introJellyfish[i] = new DrawAnimation();
			// The three jellyfish share one image array and one frame table; the remaining
			// arguments are passed unchanged to DrawAnimation.init.
			introJellyfish[i].init(jellyfishImg, aniData_Jellyfish, 2, 0, 3);
		}
				
		/*动画泡泡*/
		for(i = 0; i< introBubble.length; i++){
			introBubble[i] = new DrawAnimation();
			introBubble[i].init(bubbleImg, aniData_Bubble, 1, 0, 3);
		}
	}
	
	
	@Override
	public void destroy() {
		// The active state is torn down first. This requires init to have run, since a null
		// stateView would throw here.
		stateView.destroy();
		stateView = null;
		
		int i;
		for(i = 0; i < introJellyfish.length; i++){
			introJellyfish[i] = null;
		}
		introJellyfish = null;
				
		for(i = 0; i < introBubble.length; i++){
			introBubble[i] = null;
		}
		introBubble = null;
				
		// Each bitmap array goes through Utils.array_Init before its reference is dropped.
		Utils.array_Init(smallFishImg);
		smallFishImg = null;
				
		Utils.array_Init(jellyfishImg);
		jellyfishImg = null;
				
		Utils.array_Init(bubbleImg);
		bubbleImg = null;

		Utils.array_Init(sharkImg);
		sharkImg = null;
				
		Utils.array_Init(introAniImg);
		introAniImg = null;

		Utils.array_Init(introImg);
		introImg = null;
				
		Utils.array_Init(introBackImg);
		introBackImg = null;

		/*菜单背景*/
		Utils.array_Init(menuBackImg);
		menuBackImg = null;

		/*菜单标题*/
		Utils.array_Init(menuTitleImg);
		menuTitleImg = null;
				
		/*menu*/
		Utils.array_Init(menuImg);
		menuImg = null;
				
		/*设置*/
		Utils.array_Init(setupImg);
		setupImg = null;
		googleImg = null;
				
		/*状态*/
		s_INTRO = null;
		s_MAIN_MENU = null;
		s_GAME_START = null;
		s_ITEM_SHOP = null;
		s_GAME_SETUP = null;
		s_INQUIRY = null;
		s_RANKING = null;
		s_MAIL_BOX = null;
	}

	public void setStateViewer(StateView state)
	{
		// The old state is destroyed before the new one is initialized. Passing the state that is
		// already active destroys it and then initializes it again.
		if(stateView != null)
		{
			stateView.destroy();
			stateView = null;
		}
		
		// state must not be null, or this call throws a NullPointerException.
		state.init();	
		stateView = state;
	}

	@Override
	public void run() {
		if(stateView != null)
		{
			// Pending events are delivered in a fixed order: press, then release, then drag. Each
			// flag is cleared after delivery, so an event reaches the state once, and only the
			// latest coordinates of each kind survive between frames.
			if(isPointPressed)
			{
				stateView.pointPressed(this.pointPressedX, this.pointPressedY);
				isPointPressed = false;
			}
			if(isPointReleased)
			{
				stateView.pointReleased(this.pointReleasedX, this.pointReleasedY);
				isPointReleased = false;
			}
			if(isPointDragged)
			{
				stateView.pointDragged(this.pointDraggedX, this.pointDraggedY);
				isPointDragged = false;
			}
		}
		
		if(stateView != null)
		{
			// The state runs after the input step, so it acts on touches received since the
			// previous frame.
			stateView.run();
		}
		
	}

	@Override
	public void paint(Canvas gc, Paint mPaint) {
		if(stateView != null)
		{
			stateView.paint(gc, mPaint);
			// Clearing touchOn after each paint lets pointPressed accept at most one press per
			// painted frame.
			touchOn = false;
		}
		
	}

	@Override
	public void pointPressed(float X, float Y) {
		
		if(stateView != null)
		{
			//连续点击屏幕的处理
			if(touchOn)
				return;
			pointPressedX = X;
			pointPressedY = Y;
			// touchOn stays true until the next paint, so any further presses before then are
			// dropped and the first press's coordinates are kept.
			touchOn = true;
			isPointPressed = true;
		}
		
	}

	@Override
	public void pointReleased(float X, float Y) {
		
		if(stateView != null)
		{
			// Releases are not throttled. A second release before the next run() overwrites the
			// coordinates of the first.
			pointReleasedX = X;
			pointReleasedY = Y;
			isPointReleased = true;
		}
		
	}

	@Override
	public void pointDragged(float X, float Y) {
		
		if(stateView != null)
		{
			// Drags are not throttled either; only the last drag position before run() reaches the
			// state.
			pointDraggedX = X;
			pointDraggedY = Y;
			isPointDragged = true;
		}
		
	}
	
	/*后退键盘的处理*/
	@Override
	public void keyPressed() {

		if(stateView != null)
		{
			stateView.backKeyPressed();
		}
		
	}

	@Override
	public void chargeResult(int resultCode) {
		// Passes the result code unchanged to the active state.
		stateView.chargeResult(resultCode);
	}
	
	
}
