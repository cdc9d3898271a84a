package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * MainView내에서 구현되는 게임 루프를 위한 스레드.
 */
public class MainThread extends Thread
{
	/** 원하는 프레임 시간 (약 30 fps) */
	private static long targetFrameInterval = 33;

	/**
	 * SurfaceHolder 객체 : 본질적으로 Surface를 보유한다. 아시다시피 SurfaceHolder는 리소스(=Surface)에 대한
	 * 인터페이스 역할을 한다. Surface를 변경시키려면 SurfaceHolder를 이용하여 변경하는 것이 더 적절하다.
	 */
	private SurfaceHolder surfaceHolder;

	/** Reference on the Mainview in order to access Business logic methods */
	private MainView mainView;

	/** 스레드 구동 여부를 결정 */
	private boolean isRun;

	/**
	 * The holder passed here is the one locked and posted on every frame.
	 */
	public MainThread(SurfaceHolder surfaceHolder, MainView mainView)
	{
		super();
		// Construct object globals
		this.surfaceHolder = surfaceHolder;
		this.mainView = mainView;
	}

	@Override
	public void run()
	{
		// 실제 게임이 돌아가는 부분
		// 스레드가 구동되는 한 계속적으로 루프를 돌린다.
		while (isRun)
		{
			// Reset on each pass, so finally only unlocks a canvas locked in this frame.
			Canvas canvas = null;

			try
			{
				// Get Canvas from Holder and lock it.
				// lock함으로써 다른 Thread에서 SurfaceView의 data에 접근하지 못하게 한다.
				canvas = surfaceHolder.lockCanvas(null);

				// 실제 스레드 실행 게임 화면 구성 부분
				long startTime = System.currentTimeMillis();
				// Update and draw run as one step under the holder lock, so nothing else holding
				// that lock sees a half-updated frame.
				synchronized (surfaceHolder)
				{
					mainView.viewerRun();
					mainView.viewerDraw(canvas); // Draw here
				}
				// 프레임 주기를 위한 부분
				long timeMillis = System.currentTimeMillis() - startTime;
				// Sleeps for whatever is left of the 33 ms target. A 2 ms frame sleeps 31 ms, a 5
				// ms frame sleeps 28 ms, and a frame over the target does not sleep at all.
				if (targetFrameInterval - timeMillis > 0)
					Thread.sleep(targetFrameInterval - timeMillis);

			} catch (Exception e)
			{
				Log.e("MainThread", "game loop frame failed", e);
			} finally
			{
				// do this in a finally so that if an exception is thrown
				// during the above, we don't leave the Surface in an
				// inconsistent state
				// canvas가 만들어져 있을 경우 작업이 완료되면 unlock해줌으로써 다른 Thread에서 사용할 수
				// 있게 한다.
				if (canvas != null)
				{
					// Posting shows the frame and frees the surface for other threads; it must
					// happen even after an exception.
					surfaceHolder.unlockCanvasAndPost(canvas);
				}

			}// end finally

		}// end while
	}// end run

	/**
	 * 쓰레드(스레드)의 실행 여부를 결정 setThreadRunnig
	 * 
	 * @param isRun
	 *            true면 쓰레드 실행, false면 쓰레드 종료
	 * */
	public void setThreadRunnig(boolean isRun)
	{
		// run reads this flag once per loop pass.
		this.isRun = isRun;
	}
}
