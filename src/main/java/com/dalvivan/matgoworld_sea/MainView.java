package com.dalvivan.matgoworld_sea;

import android.content.Context;
import android.graphics.Canvas;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dalvivan.network.HttpNetwork;
import com.dalvivan.utility.ShieldData;
import com.dalvivan.utility.SoundManager;
import com.dalvivan.utility.VibratorManager;

/**
 * Surface view that hosts the game loop thread and forwards surface, key and touch events to
 * GameInfo.mainViewer.
 */
public class MainView extends SurfaceView implements SurfaceHolder.Callback
{
	/** 게임 루프가 동작할 스레드  */
	private MainThread thread;
	/**
	 * All three constructors call init, so the view gets the same setup however it is created.
	 */
	public MainView(Context context)
	{
		super(context);
		init(context);
	}

	public MainView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public MainView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

	/** 캔버스, 뷰어, 런타임 매니저 등의 생성 초기화 */
	private void init(Context context) {
		getHolder().addCallback(this);

		// The drawing buffer is fixed at 480x800, whatever size the view has on screen.
		getHolder().setFixedSize(GameInfo.lcdWidth, GameInfo.lcdHeight);
        setFocusable(true);
        setFocusableInTouchMode(true);
		
        // The thread is only created here; it starts in surfaceCreated once a surface exists.
        thread = new MainThread(getHolder(), this);
        // Must run before loadSound, which reads GameInfo.soundManager, and before MainViewer is
        // built, so the shared managers are already set.
        initialize(context);
		
        // 효과음을 별도 스레드에서 로드한다.
        loadSound();
        
        GameInfo.mainViewer = new MainViewer(context);
    }

	/** 공용 매니저와 데이터 초기화 */
	private void initialize(Context context) {
		Utils.assetManager = context.getResources().getAssets();
		GameInfo.soundManager = SoundManager.getInstance(context);
		GameInfo.vibratorManager = VibratorManager.getInstance(context);
		GameInfo.saveData = SaveData.getInstance();
		GameInfo.eventHandler = new EventHandler();
		
		GameInfo.httpNetwork = HttpNetwork.getInstance();
		GameInfo.android_id = Settings.Secure.getString(context.getContentResolver(),  Settings.Secure.ANDROID_ID);
		
		// A new array holds null elements, so every slot gets its own ShieldData before anything
		// reads it.
		for (int i=0; i<GameInfo.shieldItem_count.length; i++) {
			GameInfo.shieldItem_count[i] = new ShieldData();
		}
	}

	/** 사운드 로드 */
	private void loadSound() {
		// Effects load off the calling thread, so construction does not wait for them.
		new Thread(new Runnable() {
			public void run() {
				GameInfo.soundManager.loadEffect();
			}
		}).start();
	}
	
	/**
	 * Surface가 생성되면 게임 루프 스레드를 시작한다.
	 * */
	public void surfaceCreated(SurfaceHolder holder) {
		// A Thread cannot be started twice, so a finished loop thread is replaced with a new one.
		if (thread.getState() == Thread.State.TERMINATED) {
			// 스레드가 종료되었을경우 새롭게 만들어 준다.			
			thread = new MainThread(holder, this);
			thread.setThreadRunnig(true);
			thread.start();
		} else {
			// 스레드가 만들어 졌으나 종료되지 않았을 경우
			thread.setThreadRunnig(true);
			// This branch expects the thread to be in the NEW state; starting a thread that is
			// already running throws IllegalThreadStateException.
			thread.start();
		}

	}

	/**
	 * 보통 SurfaceChanged(Surface가 변경되었을때) 이 메소드를 호출한다.<br>
	 * 예를 들어 디스플레이를 세로->가로로 바꿔 준다면 Surface의 크기가 변하기 때문에 이 메소드가 호출된다.<br>
	 * SurfaceCreated() -> SurfaceChanged() -> SurfaceDestroy()순으로 실행된다. <br>
	 * */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		// 화면 크기를 게임 스크린 크기로 고정한다.
        getHolder().setFixedSize(GameInfo.lcdWidth, GameInfo.lcdHeight);
		// The viewer always gets the fixed 480x800 size, never the width and height passed in.
		GameInfo.mainViewer.setScreenInfo(GameInfo.lcdWidth, GameInfo.lcdHeight);
		
	}

	/**
	 * Surface가 제거될 때 호출된다.<br>
	 * 스레드를 멈추고 끝날 때까지 기다린다.
	 * */
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// The loop checks the flag only at the top of each pass, so join waits for the current
		// frame to finish before the surface goes away.
		thread.setThreadRunnig(false);

		try
		{
			// Block until current thread has finished death.
			thread.join();
		} catch (InterruptedException e1)
		{
			e1.printStackTrace();
		}

	}
	
	public void viewerRun() {
		GameInfo.mainViewer.run();
	}
	
	public void viewerDraw(Canvas canvas) {
		GameInfo.mainViewer.paint(canvas);
	}
	
	public void onBackPressed() {
		// Back is sent only as a press, with no matching release.
		GameInfo.mainViewer.keyPressed(KeyEvent.KEYCODE_BACK);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		GameInfo.mainViewer.keyPressed(keyCode);
		// Returning true marks every key as handled, including keys the viewer does nothing with.
		return true;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		GameInfo.mainViewer.keyReleased(keyCode);
		return true;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only down, up and move are forwarded; cancel and other actions are dropped. Coordinates
		// are view pixels, which can differ from the 480x800 buffer.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			GameInfo.mainViewer.pointPressed(event.getX(), event.getY());
		}
		else if (event.getAction() == MotionEvent.ACTION_UP) {
			GameInfo.mainViewer.pointReleased(event.getX(), event.getY());
		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			GameInfo.mainViewer.pointDragged(event.getX(), event.getY());
		}
		
		return true;
	}
}
