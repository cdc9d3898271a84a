/*
 * Runs the menu's intro as a small state machine: a timed warning screen, a looping intro scene, a
 * login request and an optional update prompt. The host calls run each frame to advance the
 * current state's counter aniCount, and paint to draw that state; taps and the back key are routed
 * by the same state field. The warning ends by itself after 168 frames, and the intro waits for a
 * tap or the back key. The login state polls HttpNetwork's shared network_state and
 * response_result, then applies the reply to GameInfo and opens the main menu or an update prompt.
 * A banner whose id changed is fetched by an AsyncTask that stores the new id, link and image only
 * after a successful download.
 */
package com.dalvivan.matgoworld_sea;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;

import com.dalvivan.network.HttpNetwork;
import com.dalvivan.network.MakeRequestData;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuState_INTRO implements StateView
{
	/**
	 * Owner of the shared intro images, bubble and jellyfish animations and fish paths, and the
	 * target of setStateViewer when this screen hands over to the main menu.
	 */
	private ViewerMenu viewerMenu;
	
	/**
	 * Values of state; run, paint, pointPressed and backKeyPressed switch on them.
	 */
	private final int WARNING = 0;
	private final int INTRO = 1;
	private final int NETWORK_LOGIN = 2;
	private final int GAME_UPDATE_LATE = 3;
	private final int GAME_UPDATE_NOW = 4;
	
	/**
	 * Set to WARNING by init and changed only by the run and input handlers below.
	 */
	private int state;
	
	/**
	 * Frame counter for the current state, bumped once per run; the draw code reuses it to time
	 * fades and scroll the fish, and some transitions reset it to 0.
	 */
	private int aniCount;
	/**
	 * Paint count for the popup window: drawWindow3 gets 0 and then 1, and from the second paint
	 * on it is pinned at 2, which also marks the window's text and buttons as shown.
	 */
	private int win_ani;
	
	public MenuState_INTRO(ViewerMenu viewerMenu)
	{
		this.viewerMenu = viewerMenu;
	}
	
	/**
	 * Must run before the first run or paint, because it resets both counters and the two
	 * animations and starts in WARNING.
	 */
	public void init()
	{
		win_ani = 0;
		aniCount = 0;
		
		introGirl.init(viewerMenu.introAniImg, aniData_Girl, 1, 3, 3);
		introShark.init(viewerMenu.sharkImg, aniData_Shark, 0, 0, 1);
		
		// minutes since the epoch, shifted by 9 hours
		GameInfo.onePlayTime = ((int)(System.currentTimeMillis()/1000) + 32400)/60;
		GameInfo.onePlayCount = 0;
		GameInfo.onePlayWin = 0;
		GameInfo.onePlayLose = 0;
		GameInfo.onePlayItemUseCount = 0;
		GameInfo.onePlayJackpotCount = 0;
		GameInfo.onePlayPushCount = 0;
		
		GameInfo.saveData.dataSave(4);
		
		if(GameInfo.volume > 0)
		{
			GameInfo.soundManager.loadBGM("sound/bg_shark.ogg");
			GameInfo.soundManager.playBGM(false);
		}	
		
		// Plays one of two greeting effects at random.
		if(Utils.getRandomInt(2) == 0)
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.hi_1, false);
		else
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.hi_0, false);
		
		state = WARNING;
	}
	
	public void setSubState(int sub)
	{	
	}
	
	/**
	 * Only the first three states advance here, so aniCount stays frozen while an update prompt is
	 * shown.
	 */
	public void run()
	{
		switch(state)
		{
		case WARNING:
			runWARNING();
			break;
			
		case INTRO:
			runINTRO();
			break;
			
		case NETWORK_LOGIN:
			runNETWORK_LOGIN();
			break;
		}
	}
	
	/**
	 * Both update states share one painter, which picks its text from state.
	 */
	public void paint(Canvas g, Paint p)
	{
		switch(state)
		{
		case WARNING:
			drawWARNING(g, p, GameInfo.cX, GameInfo.cY, aniCount);
			break;
			
		case INTRO:
			drawINTRO(g, p, GameInfo.cX, GameInfo.cY, aniCount);
			break;
			
		case NETWORK_LOGIN:
			drawNETWORK_LOGIN(g, p, GameInfo.cX, GameInfo.cY);
			break;
		
		case GAME_UPDATE_LATE:
		case GAME_UPDATE_NOW:
			drawGAME_UPDATE(g, p, GameInfo.cX, GameInfo.cY);
			break;
		}
	}
	
	public void destroy()
	{		
	}
	
	/**
	 * Taps during the warning and the login wait are ignored.
	 */
	public void pointPressed(float x, float y)
	{
		switch(state)
		{
		case INTRO:
			pressedINTRO(x, y);
			break;
			
		case NETWORK_LOGIN:
			break;
			
		case GAME_UPDATE_LATE:
		case GAME_UPDATE_NOW:
			pressedGAME_UPDATE(x, y);
			break;
		}
	}
	
	public void pointReleased(float x, float y)
	{
	}
	
	public void pointDragged(float x, float y)
	{
	}
	
	public void backKeyPressed()
	{	
		switch(state)
		{
		case INTRO:
			backKeyINTRO();
			break;
			
		case NETWORK_LOGIN:
			backKeyNETWORK_LOGIN();
			break;
			
		case GAME_UPDATE_LATE:
		case GAME_UPDATE_NOW:
			backKeyGAME_UPDATE();
			break;
		}
	}
	
	public void chargeResult(int result)
	{
	}
	
	public void returnState()
	{
	}
	
	public boolean isEventPossible()
	{
		return false;
	}
	
	/**
	 * Shark and girl animations driven by the frame tables below; init binds them to their images
	 * before startAnimation is called.
	 */
	private DrawAnimation introShark = new DrawAnimation();
	private DrawAnimation introGirl = new DrawAnimation();
	
	/**
	 * Rows follow the same layout as aniData_Girl; a {0} row has no parts, so it draws nothing and
	 * acts as a pause between the shark's passes.
	 */
	private final int[][] aniData_Shark =
	{
		{0},
		{0},
		{0},
		{0},
		{1,0,-217,-200,0},
		{1,0,-217,-200,0},
		{1,0,-148,-200,0},
		{1,0,-148,-200,0},
		{1,0,-80,-200,0},
		{1,0,-80,-200,0},
		{1,0,-15,-200,0},
		{1,0,-15,-200,0},
		{1,0,50,-200,0},
		{1,0,50,-200,0},
		{1,1,120,-200,0},
		{1,1,120,-200,0},
		{1,2,135,-200,0},
		{1,2,135,-200,0},
		{1,3,120,-160,0},
		{1,3,120,-160,0},
		{1,2,135,-120,0},
		{1,2,135,-120,0},
		{1,4,135,-120,0},
		{1,4,135,-120,0},
		{1,5,135,-120,0},
		{1,5,135,-120,0},
		{1,6,100,-120,0},
		{1,6,100,-120,0},
		{1,7,-20,-120,0},
		{1,7,-20,-120,0},
		{1,7,-140,-120,0},
		{1,7,-140,-120,0},
		{1,7,-260,-120,0},
		{1,7,-260,-120,0},
		{1,7,-380,-120,0},
		{1,7,-380,-120,0},
		{1,7,-500,-120,0},
		{1,7,-500,-120,0},
		{0},
		{0},
		{0},
		{0},
		{0},
		{0},
		{0},
		{0},
		{1,10,-400,250,0},
		{1,10,-400,250,0},
		{1,10,-280,225,0},
		{1,10,-280,225,0},
		{1,10,-160,200,0},
		{1,10,-160,200,0},
		{1,10,-80,200,0},
		{1,10,-80,200,0},
		{1,10,0,200,0},
		{1,10,0,200,0},
		{1,10,140,200,0},
		{1,10,140,200,0},
		{1,10,285,200,0},
		{1,10,285,200,0},
		{0},
		{0},
		{0},
		{0},
		{0},
		{0},
		{0},
		{0},
		{1,8,230,-250,0},
		{1,8,230,-250,0},
		{1,8,180,-210,0},
		{1,8,180,-210,0},
		{1,8,125,-170,0},
		{1,8,125,-170,0},
		{1,9,25,-150,0},
		{1,9,25,-150,0},
		{1,3,-15,-120,0},
		{1,3,-15,-120,0},
		{1,4,5,-95,0},
		{1,4,5,-95,0},
		{1,5,5,-85,0},
		{1,5,5,-85,0},
		{1,6,-20,-85,0},
		{1,6,-20,-85,0},
		{1,7,-270,-85,0},
		{1,7,-270,-85,0},
		{1,7,-370,-85,0},
		{1,7,-370,-85,0},
		{1,7,-470,-85,0},
		{1,7,-470,-85,0},
		{1,0,-500,-500,0},
		{1,0,-500,-500,0},
		{0},
		{0},
		{0},
		{0},
		{0},
		{0},
		{0},
	};
	
	private final int[][] aniData_Girl =
	{
		// part count, then (no, x, y, dirType) for each part
		{3,0,-677,-498,0,6,220,20,0,5,176,132,0},
		{3,0,-487,-498,0,6,172,20,0,5,128,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,6,40,20,0,5,-7,132,0},
		{5,0,-355,-495,0,3,-217,-99,0,4,-97,-251,0,7,40,20,0,5,-7,132,0},
		{5,0,-355,-495,0,3,-217,-99,0,4,-97,-251,0,6,40,20,0,5,-7,132,0},
		{5,0,-355,-495,0,3,-217,-99,0,4,-97,-251,0,7,40,20,0,5,-7,132,0},
		{5,0,-355,-495,0,3,-217,-99,0,4,-97,-251,0,6,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,7,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,6,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,7,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,6,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,7,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,6,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,7,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,6,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,7,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,6,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,7,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,6,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,7,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,6,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,7,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,6,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,7,40,20,0,5,-7,132,0},
		{4,0,-355,-495,0,3,-217,-99,0,6,40,20,0,5,-7,132,0},
	};
	
	/**
	 * At frame 1 it starts the bubbles and shark, at 100 it replays the shark, and at 168 it
	 * switches to INTRO. aniCount is left at 168 there, so the intro fade in drawINTRO starts on
	 * its first frame.
	 */
	void runWARNING()
	{
		aniCount++;
		
		if(aniCount == 1)
		{
			// Different starting frames stagger the six bubbles so they don't rise in step.
			viewerMenu.introBubble[0].setFrameCount(0);
			viewerMenu.introBubble[1].setFrameCount(3);
			viewerMenu.introBubble[2].setFrameCount(16);
			viewerMenu.introBubble[3].setFrameCount(7);
			viewerMenu.introBubble[4].setFrameCount(10);
			viewerMenu.introBubble[5].setFrameCount(13);
			
			for(int j=0; j < viewerMenu.introBubble.length; j++)
				viewerMenu.introBubble[j].startAnimation();
			
			introShark.startAnimation();
		}
		else if(aniCount == 100)
		{
			introShark.startAnimation();
		}
		else if(aniCount == 168)
		{
			state = INTRO;
			
			introGirl.startAnimation();
			
			if(GameInfo.volume > 0)
			{
				GameInfo.soundManager.loadBGM("sound/bg_intro.ogg");
				GameInfo.soundManager.playBGM(true);
			}
		}
	}
	
	/**
	 * The cX and cY parameters are screen centre offsets; aniCount reads the field, not the
	 * parameter. Background layers are drawn first, then the window, fish, bubbles and finally the
	 * shark on top.
	 */
	void drawWARNING(Canvas g, Paint p, int cX, int cY, int aniCount)
	{
		Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[0], cX, cY, 6);
		Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[1], cX, cY, 4);
		Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[2], cX, cY, 2);
		Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[3], cX, cY, 0);
		
		if(this.aniCount <= 168)
		{
			Utils_Draw.drawImage(g, p, viewerMenu.introImg[2], cX - 240 + 5, cY - 400 + 5, 0);
			Utils_Draw.drawImage(g, p, viewerMenu.introImg[1], cX + 240 - 5, cY - 400 + 5, 2);
			
			GameInfo.mainViewer.drawWindow3(g, p, cX, cY - 155, 4, win_ani);
			
			win_ani++;
			
			// The window frame is drawn alone for the first two paints; from the third the three
			// lines of text are added over it.
			if(win_ani > 1)
			{
				Utils_Draw.setColor(p, 255, 255, 255);
				Utils_Draw.drawString(g, p, "이 게임물은 청소년이용불가", cX, cY - 100, 1, 24);
				Utils_Draw.drawString(g, p, "게임물로 18세 미만의 청소년은", cX, cY - 100 + 30, 1, 24);
				Utils_Draw.drawString(g, p, "이용할 수 없습니다.", cX, cY - 100 + 60, 1, 24);
			
				win_ani = 2;
			}
		}
		
		// Each fish row is drawn twice, 480 px apart, so one copy fills the gap the other leaves
		// while scrolling left.
		for(int i=0; i< 2; i++)
		{
			for(int j=0; j < viewerMenu.aniData_Fish1.length; j++)
				Utils_Draw.drawImage(g, p, viewerMenu.smallFishImg[0], viewerMenu.aniData_Fish1[j][0] + cX - this.aniCount + i*480,
						viewerMenu.aniData_Fish1[j][1] + cY, 0);
			
			// The second school moves 2 px per frame and wraps every 240 frames: at aniCount 239
			// the offset is -478, and at 240 it snaps back to 0, where the copy at +480 had been.
			for(int j=0; j < viewerMenu.aniData_Fish2.length; j++)
				Utils_Draw.drawImage(g, p, viewerMenu.smallFishImg[1], viewerMenu.aniData_Fish2[j][0] + cX - (this.aniCount%240)*2 + i*480,
						viewerMenu.aniData_Fish2[j][1] + cY, 0);		
		}
		
		viewerMenu.introBubble[0].draw(g, p, cX - 190, cY + 216);
		viewerMenu.introBubble[1].draw(g, p, cX - 140, cY + 170);
		viewerMenu.introBubble[2].draw(g, p, cX - 86, cY + 200);
		viewerMenu.introBubble[3].draw(g, p, cX + 59, cY + 286);
		viewerMenu.introBubble[4].draw(g, p, cX + 130, cY + 322);
		viewerMenu.introBubble[5].draw(g, p, cX + 190, cY + 234);
		
		introShark.draw(g, p, cX, cY);
	}
	
	/**
	 * Entered with aniCount at 168. At 170 it starts the jellyfish once; past 650 the counter
	 * jumps back to 171, which keeps the fully faded-in back image showing and stops the jellyfish
	 * from being restarted.
	 */
	void runINTRO()
	{
		aniCount++;
		
		if(aniCount == 170)
		{
			for(int j=0; j < viewerMenu.introJellyfish.length; j++)
			{
				viewerMenu.introJellyfish[j].setMoveData(viewerMenu.moveData_Jellyfish, -450, -580, 3, false);
				viewerMenu.introJellyfish[j].startAnimation();
			}
		}	
		else if(aniCount > 650)
			aniCount = 171;
	}
	
	/**
	 * Reads the aniCount field, not the parameter. When NETWORK_LOGIN or the update prompt reuse
	 * this painter after aniCount was reset to 0, the fish restart from 0 and the extra back image
	 * stays hidden until the counter reaches 168 again.
	 */
	void drawINTRO(Canvas g, Paint p, int cX, int cY, int aniCount)
	{
		Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[0], cX, cY, 6);
		Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[1], cX, cY, 4);
		Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[2], cX, cY, 2);
		Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[3], cX, cY, 0);
		
		// fade in the back image over the first frames of the intro
		if(this.aniCount == 168)
		{
			p.setAlpha(60);
			Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[4], cX - 240 + 192, cY - 400 + 295, 0);
			p.setAlpha(255);	
		}
		else if(this.aniCount == 169)
		{
			p.setAlpha(120);
			Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[4], cX - 240 + 192, cY - 400 + 295, 0);
			p.setAlpha(255);	
		}
		else if(this.aniCount == 170)
		{
			p.setAlpha(180);
			Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[4], cX - 240 + 192, cY - 400 + 295, 0);
			p.setAlpha(255);
		}
		else if(this.aniCount >= 171)
			Utils_Draw.drawImage(g, p, viewerMenu.introBackImg[4], cX - 240 + 192, cY - 400 + 295, 0);
	
		for(int i=0; i< 2; i++)
		{
			for(int j=0; j < viewerMenu.aniData_Fish1.length; j++)
				Utils_Draw.drawImage(g, p, viewerMenu.smallFishImg[0], viewerMenu.aniData_Fish1[j][0] + cX - this.aniCount + i*480,
						viewerMenu.aniData_Fish1[j][1] + cY, 0);
			
			for(int j=0; j < viewerMenu.aniData_Fish2.length; j++)
				Utils_Draw.drawImage(g, p, viewerMenu.smallFishImg[1], viewerMenu.aniData_Fish2[j][0] + cX - (this.aniCount%240)*2 + i*480,
						viewerMenu.aniData_Fish2[j][1] + cY, 0);		
		}	
		
		viewerMenu.introBubble[0].draw(g, p, cX - 190, cY + 216);
		viewerMenu.introBubble[1].draw(g, p, cX - 140, cY + 170);
		viewerMenu.introBubble[2].draw(g, p, cX - 86, cY + 200);
		viewerMenu.introBubble[3].draw(g, p, cX + 59, cY + 286);
		viewerMenu.introBubble[4].draw(g, p, cX + 130, cY + 322);
		viewerMenu.introBubble[5].draw(g, p, cX + 190, cY + 234);
		
		introShark.draw(g, p, cX, cY);
		
		// The jellyfish are drawn after the shark, and the girl is drawn last so she sits on top
		// of everything.
		viewerMenu.introJellyfish[0].draw(g, p, cX + 240 - 50, cY - 50 + 60);
		viewerMenu.introJellyfish[1].draw(g, p, cX + 240 + 110, cY - 50 + 37);
		viewerMenu.introJellyfish[2].draw(g, p, cX + 240 + 11, cY - 50);
			
		introGirl.draw(g, p, cX, cY);
	}
	
	/**
	 * A tap anywhere counts as skipping the intro.
	 */
	void pressedINTRO(float x, float y)
	{
		backKeyINTRO();
	}
	
	/**
	 * The reset to 0 makes runNETWORK_LOGIN send its request on the very next frame.
	 */
	void backKeyINTRO()
	{
		aniCount = 0;
		state = NETWORK_LOGIN;
	}
	
	/**
	 * On frame 1 it clears network_state and sends the LOGIN request. After that it polls each
	 * frame: state 2 means a reply is in response_result, and state 3 falls straight through to
	 * the main menu without parsing anything.
	 */
	void runNETWORK_LOGIN()
	{
		aniCount++;
		
		if(aniCount <= 1)
		{
			HttpNetwork.network_state = 0;
			GameInfo.httpNetwork.sendData(0, MakeRequestData.getLOGIN());
		}
		else if(HttpNetwork.network_state == 2)
		{
			// Defaults used when a key is missing: a JSONException skips the remaining reads, so
			// fields read before the failure keep their new values and later ones keep these. A
			// game_update of "99" matches neither "now" nor "late", so the code goes on to the
			// main menu.
			String game_update = "99";
			String notice_set = "off";
			String menu_banner_id = "0";
			String menu_banner_link_url = "";
			String shop_banner_id = "0";
			String shop_banner_link_url = "";
			String package_sale = "99";
			
			try
			{
				JSONObject jo = new JSONObject(HttpNetwork.response_result);
				
				game_update = jo.getString("game_update");
				package_sale = jo.getString("package_sale");
				notice_set = jo.getString("notice_set");
				menu_banner_id = jo.getString("menu_banner_id");
				menu_banner_link_url = jo.getString("menu_banner_link");
				shop_banner_id = jo.getString("shop_banner_id");
				shop_banner_link_url = jo.getString("shop_banner_link");
				
				// mail_count arrives as a string and is parsed to an int.
				GameInfo.mailCount = Integer.parseInt(jo.getString("mail_count"));
				
			} catch (JSONException e)
			{}
			
			// download a banner whose id changed, otherwise load the saved one
			if(Byte.parseByte(menu_banner_id) != GameInfo.menu_banner)
				new SaveImageFromUrl().execute("MENU", "menuBannerImg", "http://banner-host.example:8080/admin/banner/menu_banner.png", menu_banner_id, menu_banner_link_url, "menuBannerLink");
			else
			{
				// Equal ids mean the banner was downloaded earlier, so the link and image are read
				// back from the files SaveImageFromUrl wrote; id 0 means there is no banner to
				// load.
				if(GameInfo.menu_banner != 0)
				{
					GameInfo.menuBanner_link_url = new String(Utils.file_Read("menuBannerLink"));
					GameInfo.mainViewer.menuBannerImg = Utils.byte_image_Load("menuBannerImg");
				}
			}
			
			if(Byte.parseByte(shop_banner_id) != GameInfo.shop_banner)
				new SaveImageFromUrl().execute("SHOP", "shopBannerImg", "http://banner-host.example:8080/admin/banner/shop_banner.png", shop_banner_id, shop_banner_link_url, "shopBannerLink");
			else
			{
				if(GameInfo.shop_banner != 0)
				{
					GameInfo.shopBanner_link_url = new String(Utils.file_Read("shopBannerLink"));
					GameInfo.mainViewer.shopBannerImg = Utils.byte_image_Load("shopBannerImg");
				}
			}
			
			// Only the exact value "on" turns the notice on; any other value leaves noticeOn
			// unchanged.
			if(notice_set.equals("on"))
				viewerMenu.noticeOn = true;
			
			GameInfo.shopSaleInfo = Integer.parseInt(package_sale);
			
			// Both update branches reset aniCount and win_ani, so the prompt window starts its
			// appear sequence from the beginning.
			if(game_update.equals("now"))
			{
				aniCount = 0;
				win_ani = 0;
				state = GAME_UPDATE_NOW;
			}
			else if(game_update.equals("late"))
			{
				aniCount = 0;
				win_ani = 0;
				state = GAME_UPDATE_LATE;
			}
			else
			{
				viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
			}
		
			// Played for every parsed reply, whichever branch was taken.
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
		}
		else if(HttpNetwork.network_state == 3)
		{
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
		}
	}
	
	/**
	 * The connecting indicator is drawn over the intro scene, using the login frame counter.
	 */
	void drawNETWORK_LOGIN(Canvas g, Paint p, int cX, int cY)
	{
		drawINTRO(g, p, cX, cY, aniCount);
		GameInfo.mainViewer.drawConnecting(g, p, aniCount);
	}
	
	/**
	 * Back is ignored for the first 500 frames of waiting and after that skips the login straight
	 * to the main menu.
	 */
	void backKeyNETWORK_LOGIN()
	{
		if(aniCount > 500)
		{
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
			viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
		}
	}
	
	
	/**
	 * The centred 480 by 800 area is darkened at alpha 120 before the prompt is drawn. The two
	 * buttons appear at cX∓100, cY+90 only once win_ani passes 1, in the same pass that pins it to
	 * 2.
	 */
	void drawGAME_UPDATE(Canvas g, Paint p, int cX, int cY)
	{
		drawINTRO(g, p, cX, cY, aniCount);
		
		Utils_Draw.setColor(p, 0, 0, 0);
		p.setAlpha(120);
		Utils_Draw.fillRect(g, p, cX - 240, cY - 400, 480, 800);
		p.setAlpha(255);
		
		GameInfo.mainViewer.drawWindow3(g, p, cX, cY - 160, 18, win_ani);
		
		win_ani++;
		
		if(win_ani > 1)
		{
			Utils_Draw.setColor(p, 255, 255, 255);
			Utils_Draw.drawString(g, p, "게임이 새로운 버전으로", cX, cY - 100, 1, 24);
			Utils_Draw.drawString(g, p, "업데이트 되었습니다.", cX, cY - 100 + 30, 1, 24);
			
			if(state == GAME_UPDATE_LATE)
			{
				Utils_Draw.drawString(g, p, "게임을 업데이트 하시기를", cX, cY - 100 + 60, 1, 24);
				Utils_Draw.drawString(g, p, "권장 합니다.", cX, cY - 100 + 90, 1, 24);
			}
			else if(state == GAME_UPDATE_NOW)
			{
				Utils_Draw.drawString(g, p, "게임을 업데이트 하셔야", cX, cY - 100 + 60, 1, 24);
				Utils_Draw.drawString(g, p, "플레이할 수 있습니다.", cX, cY - 100 + 90, 1, 24);
			}
			
			Utils_Draw.drawString(g, p, "게임을 업데이트 하시겠습니까?", cX, cY - 100 + 130, 1, 24);
			
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX - 100, cY - 100 + 190, 1);
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[2], cX - 100, cY - 100 + 190 + 19, 3);
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonImg[1], cX + 100, cY - 100 + 190, 1);
			Utils_Draw.drawImage(g, p, GameInfo.mainViewer.buttonTextImg[3], cX + 100, cY - 100 + 190 + 19, 3);
			
			win_ani = 2;
		}
	}
	
	/**
	 * Hit boxes are 150 px wide around each button's centre and run from cY+85 to cY+135. For
	 * example, with cX 240 and cY 400, the left box spans x 65 to 215 and y 485 to 535. Taps
	 * before the buttons are drawn are dropped.
	 */
	void pressedGAME_UPDATE(float x, float y)
	{
		if(win_ani > 1)
		{
			if(x > (GameInfo.cX - 100) - 75 && x < (GameInfo.cX - 100) + 75
					&& y > (GameInfo.cY + 90) - 5 && y < (GameInfo.cY + 90) + 40 + 5)
			{
				GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_sel, false);
				// Opens the store page for this app's own package.
				GameInfo.mainActivity.goWEBLINK("market://details?id=" + GameInfo.mainActivity.getPackageName());
			}
			else if(x > (GameInfo.cX + 100) - 75 && x < (GameInfo.cX + 100) + 75
					&& y > (GameInfo.cY + 90) - 5 && y < (GameInfo.cY + 90) + 40 + 5)
			{
				backKeyGAME_UPDATE();
			}
			
		}
	}
	
	/**
	 * In LATE it continues to the main menu; in NOW it closes the activity, so the game can't be
	 * played without updating.
	 */
	void backKeyGAME_UPDATE()
	{
		if(win_ani > 1)
		{
			GameInfo.soundManager.playFirstEffect(GameInfo.FirstEffect.menu_back, false);
			
			if(state == GAME_UPDATE_LATE)
				viewerMenu.setStateViewer(viewerMenu.s_MAIN_MENU);
			else if(state == GAME_UPDATE_NOW)
				GameInfo.mainActivity.finish();
		}
	}
	
	/**
	 * Its six arguments must come in order: kind ("MENU" or "SHOP"), image save name, image URL,
	 * banner id, link URL and link save name.
	 */
	private class SaveImageFromUrl extends AsyncTask<String, Void, Boolean>
	{
		private String kind = null;
		private String bannerSaveName = null;
		private String bannerUrl = null;
		private String bannerId = null;
		private String bannerLink = null;
		private String bannerLinkSaveName = null;
		
		/**
		 * Runs on a worker thread and only downloads and saves the image; every GameInfo change
		 * waits for onPostExecute.
		 */
		protected Boolean doInBackground(String... urls)
		{
			kind = urls[0];
			bannerSaveName = urls[1];
			bannerUrl = urls[2];
			bannerId = urls[3];
			bannerLink = urls[4];
			bannerLinkSaveName = urls[5];
			
			if (Utils.isSaveBitmapFromURL(bannerSaveName, bannerUrl))
			{
				return true;
			}
			return false;
		}
		
		/**
		 * Runs on the UI thread. On failure nothing is stored, so the old id still differs and the
		 * next login tries the download again.
		 */
		protected void onPostExecute(Boolean bResult)
		{	
			if(bResult)
			{	
				if(kind.equals("MENU"))
				{
					// Stored only after the image is saved, so a later equal-id check can rely on
					// the cached files existing.
					GameInfo.menu_banner = Byte.parseByte(bannerId);
					
					if(GameInfo.menu_banner != 0)
					{
						GameInfo.menuBanner_link_url = bannerLink;
						GameInfo.mainViewer.menuBannerImg = Utils.byte_image_Load(bannerSaveName);
					}
				}
				else if(kind.equals("SHOP"))
				{
					GameInfo.shop_banner = Byte.parseByte(bannerId);
					
					if(GameInfo.shop_banner != 0)
					{
						GameInfo.shopBanner_link_url = bannerLink;
						GameInfo.mainViewer.shopBannerImg = Utils.byte_image_Load(bannerSaveName);
					}
				}
				
				// The link is written under its save name even when the id is 0, and the equal-id
				// path in runNETWORK_LOGIN reads this file back.
				GameInfo.saveData.dataSave(1);
				Utils.file_Write(bannerLink.getBytes(), bannerLinkSaveName);
			}
		}
	}
}
