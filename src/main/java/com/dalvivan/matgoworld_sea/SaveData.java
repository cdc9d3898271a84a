/*
 * Saves the global GameInfo settings and progress in four AES-encrypted files of fixed size,
 * chosen by a kind code. It also packs those files, the raw play-data file and both player files
 * into one upload blob, and it can unpack a downloaded blob back to disk. Each loadPlayDataN and
 * savePlayDataN pair uses the same fields in the same order and at the same offsets, so the two
 * must change together. When a load gets no data, it sets defaults where it has them and saves at
 * once, which creates the file. Access goes through one instance that is created on first use.
 */
package com.dalvivan.matgoworld_sea;

import android.util.Log;

import com.dalvivan.utility.AES;
import com.dalvivan.utility.ByteOrder;

public class SaveData {

	private static SaveData saveData;
	
	/**
	 * Kind codes for dataSave and dataLoad. ALL_DATA handles files 1 to 4 in order, each other
	 * code handles exactly one file, and any other value does nothing.
	 */
	public final static int ALL_DATA = 0;
	public final static int SETUP_DATA = 1;
	public final static int ITEM_DATA = 2;
	public final static int GAME_DATA = 3;
	public final static int OTHER_DATA = 4;
	
	/**
	 * Each length is the fixed plaintext size of one file, and the blob offsets in getUploadData
	 * and setDownloadData are running sums of these lengths.
	 */
	private final int save_data1_length = 32;
	private final String save_data1_name = "save_data1";

	private final int save_data2_length = 160;
	private final String save_data2_name = "save_data2";

	private final int save_data3_length = 120;
	private final String save_data3_name = "save_data3";

	private final int save_data4_length = 120;
	private final String save_data4_name = "save_data4";

	/**
	 * save_data5 is never encrypted or parsed here. It is only copied whole into and out of the
	 * blob, and its size and name are exposed through getPlayDataLength and getPlayDataName.
	 */
	private final int save_playdata_length = 592;
	private final String save_playdata_name = "save_data5";

	/**
	 * Every encrypt and decrypt call uses this one key, so changing it leaves the load methods
	 * unable to read files already saved.
	 */
	private final byte[] SECRET_KEY = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};	//16글자
	
	private SaveData()
	{
		
	}
	
	/**
	 * The constructor is private, so this is the only way to get an instance, and the same one is
	 * returned after the first call.
	 */
	public static SaveData getInstance()
	{
		if ( saveData == null )
			saveData = new SaveData();
		return saveData;
	}
	
	public void dataSave(int kind)
	{
		switch(kind)
		{
		case ALL_DATA :
			savePlayData1();
	    	savePlayData2();
	    	savePlayData3();
	    	savePlayData4();
	    	break;
		case SETUP_DATA :
			savePlayData1();
	    	break;
		case ITEM_DATA :
			savePlayData2();
			break;
		case GAME_DATA :
			savePlayData3();
			break;
		case OTHER_DATA :
			savePlayData4();
			break;
		}
	}

	public void dataLoad(int kind)
	{
		switch(kind)
		{
		case ALL_DATA :
			loadPlayData1();
	    	loadPlayData2();
	    	loadPlayData3();
	    	loadPlayData4();
	    	break;
		case SETUP_DATA :
			loadPlayData1();
	    	break;
		case ITEM_DATA :
			loadPlayData2();
			break;
		case GAME_DATA :
			loadPlayData3();
			break;
		case OTHER_DATA :
			loadPlayData4();
			break;
		}
	}
	
	private void loadPlayData1()
	{
		byte[] data = dataDecryption(Utils.file_Read(save_data1_name));
		// A null result from decryption means there are no saved settings, so defaults are set and
		// written at once. Fields that this branch does not set, such as download, firstJackpot
		// and the banners, keep whatever GameInfo already holds.
		if ( data == null )
		{
			GameInfo.volume = 5;
			GameInfo.speed = 2;
			GameInfo.vibration = 1;
			GameInfo.effect = 1;
			GameInfo.getADPackage.setValue(1);
			savePlayData1();
		}
		else
		{
			// Layout: single-byte settings at bytes 0 to 5, ints at 6 and 10, bytes 14 to 16, and
			// an int at 17 that ends at byte 21 of the 32-byte file.
			GameInfo.volume = data[0];
			GameInfo.speed = data[1];
			GameInfo.vibration = data[2];
			GameInfo.effect = data[3];
			GameInfo.download = data[4];
			GameInfo.firstJackpot = data[5];
			GameInfo.presenceDate.setValue(ByteOrder.getInt(data, 6));
			GameInfo.getADPackage.setValue(ByteOrder.getInt(data, 10));
			GameInfo.menu_banner = data[14];
			GameInfo.shop_banner = data[15];
			GameInfo.adPackageKind = data[16];
			GameInfo.getADItem.setValue(ByteOrder.getInt(data, 17));
		}
	}

	private void savePlayData1()
	{
		byte[] data = new byte[save_data1_length];
		data[0] = GameInfo.volume;
		data[1] = GameInfo.speed;
		data[2] = GameInfo.vibration;
		data[3] = GameInfo.effect;
		data[4] = GameInfo.download;
		data[5] = GameInfo.firstJackpot;
		// Wrapped values are stored in four bytes each, so only what fits in an int is kept.
		ByteOrder.setInt(data, 6, (int)GameInfo.presenceDate.getValue());
		ByteOrder.setInt(data, 10, (int)GameInfo.getADPackage.getValue());
		data[14] = GameInfo.menu_banner;
		data[15] = GameInfo.shop_banner;
		data[16] = GameInfo.adPackageKind;
		ByteOrder.setInt(data, 17, (int)GameInfo.getADItem.getValue());
		Utils.file_Write(dataEncryption(data), save_data1_name);
	}
	
	private void loadPlayData2()
	{
		byte[] data = dataDecryption(Utils.file_Read(save_data2_name));
		// With no data, the current GameInfo values become the initial file, and no defaults are
		// set first.
		if ( data == null )
			savePlayData2();
		else
		{
			GameInfo.save_point = data[0];
			GameInfo.popup = ByteOrder.getShort(data, 1);
			GameInfo.lottoGage = ByteOrder.getShort(data, 3);
			// Offsets after byte 5 depend on GameInfo array lengths: with itemUseCheck of length
			// 10, for example, the shield counts start at 15. Changing any of these lengths shifts
			// every later field and misreads older files, and the total must fit within 160 bytes.
			System.arraycopy(data, 5, GameInfo.itemUseCheck, 0, GameInfo.itemUseCheck.length);
			int n = 5 + GameInfo.itemUseCheck.length;
			for ( int i = 0 ; i < GameInfo.shieldItem_count.length ; i++, n += 4 )
				GameInfo.shieldItem_count[i].setValue(ByteOrder.getInt(data, n));
			// jackpot is a single byte between the 4-byte blocks, so n advances by 1 here rather
			// than 4.
			GameInfo.jackpot = data[n++];
			for ( int i = 0 ; i < GameInfo.achievementCheck.length ; i++, n += 4 )
				GameInfo.achievementCheck[i] = ByteOrder.getInt(data, n);
			for ( int i = 0 ; i < GameInfo.charGetTerms.length ; i++, n += 4 )
				GameInfo.charGetTerms[i] = ByteOrder.getInt(data, n);
			System.arraycopy(data, n, GameInfo.itemUse_time, 0, GameInfo.itemUse_time.length);
			n += GameInfo.itemUse_time.length;
			GameInfo.losePushCheck = data[n];
		}
	}

	private void savePlayData2()
	{
		byte[] data = new byte[save_data2_length];
		data[0] = GameInfo.save_point;
		ByteOrder.setShort(data, 1, GameInfo.popup);
		ByteOrder.setShort(data, 3, GameInfo.lottoGage);
		System.arraycopy(GameInfo.itemUseCheck, 0, data, 5, GameInfo.itemUseCheck.length);
		int n = 5 + GameInfo.itemUseCheck.length;
		for ( int i = 0 ; i < GameInfo.shieldItem_count.length ; i++, n += 4 )
			ByteOrder.setInt(data, n, (int)GameInfo.shieldItem_count[i].getValue());
		data[n++] = GameInfo.jackpot;
		for ( int i = 0 ; i < GameInfo.achievementCheck.length ; i++, n += 4 )
			ByteOrder.setInt(data, n, GameInfo.achievementCheck[i]);
		for ( int i = 0 ; i < GameInfo.charGetTerms.length ; i++, n += 4 )
			ByteOrder.setInt(data, n, GameInfo.charGetTerms[i]);
		System.arraycopy(GameInfo.itemUse_time, 0, data, n, GameInfo.itemUse_time.length);
		n += GameInfo.itemUse_time.length;
		data[n] = GameInfo.losePushCheck;
		Utils.file_Write(dataEncryption(data), save_data2_name);
	}
	
	
	
	private void loadPlayData3()
	{
		byte[] data = dataDecryption(Utils.file_Read(save_data3_name));
		if ( data == null )
		{
			// With no data, game_mode is set to 99 and pan_money to 100 before the file is
			// created.
			GameInfo.game_mode = 99;
			GameInfo.pan_money.setValue(100);
			savePlayData3();
		}
		else
		{
			GameInfo.game_mode = data[0];
			GameInfo.infinity_playing = data[1];
			GameInfo.npc_count = ByteOrder.getInt(data, 2);
			GameInfo.pan_money.setValue(ByteOrder.getInt(data, 6));
			// Fixed header: mode at byte 0, infinity_playing at byte 1, npc_count as an int at 2
			// and pan_money as an int at 6. The save_money ints start at byte 10, and the three
			// byte arrays follow them.
			int n = 10;
			for ( int i = 0 ; i < GameInfo.save_money.length ; i++, n +=4 )
			{
				GameInfo.save_money[i] = ByteOrder.getInt(data, n);
			}
			System.arraycopy(data, n, GameInfo.tutorialCheck, 0, GameInfo.tutorialCheck.length);
			n += GameInfo.tutorialCheck.length;
			System.arraycopy(data, n, GameInfo.myCharGet, 0, GameInfo.myCharGet.length);
			n += GameInfo.myCharGet.length;
			System.arraycopy(data, n, GameInfo.clearCharCheck, 0, GameInfo.clearCharCheck.length);
			n += GameInfo.clearCharCheck.length;
		}
	}
	
	private void savePlayData3()
	{
		byte[] data = new byte[save_data3_length];
		data[0] = GameInfo.game_mode;
		data[1] = GameInfo.infinity_playing;
		ByteOrder.setInt(data, 2, GameInfo.npc_count);
		ByteOrder.setInt(data, 6, (int)GameInfo.pan_money.getValue());
		int n = 10;
		for ( int i = 0 ; i < GameInfo.save_money.length ; i++, n += 4 )
			ByteOrder.setInt(data, n, GameInfo.save_money[i]);
		System.arraycopy(GameInfo.tutorialCheck, 0, data, n, GameInfo.tutorialCheck.length);
		n += GameInfo.tutorialCheck.length;
		System.arraycopy(GameInfo.myCharGet, 0, data, n, GameInfo.myCharGet.length);
		n += GameInfo.myCharGet.length;
		System.arraycopy(GameInfo.clearCharCheck, 0, data, n, GameInfo.clearCharCheck.length);
		n += GameInfo.clearCharCheck.length;
		Utils.file_Write(dataEncryption(data), save_data3_name);
	}
	
	private void loadPlayData4()
	{
		byte[] data = dataDecryption(Utils.file_Read(save_data4_name));
		if ( data == null )
			savePlayData4();
		else
		{
			// Seven ints at offsets 0 to 24 fill the first 28 of the 120 bytes.
			GameInfo.onePlayTime = ByteOrder.getInt(data, 0);
			GameInfo.onePlayCount = ByteOrder.getInt(data, 4);
			GameInfo.onePlayWin = ByteOrder.getInt(data, 8);
			GameInfo.onePlayLose = ByteOrder.getInt(data, 12);
			GameInfo.onePlayItemUseCount = ByteOrder.getInt(data, 16);
			GameInfo.onePlayJackpotCount = ByteOrder.getInt(data, 20);
			GameInfo.onePlayPushCount = ByteOrder.getInt(data, 24);
		}
	}

	private void savePlayData4()
	{
		byte[] data = new byte[save_data4_length];
		ByteOrder.setInt(data, 0, GameInfo.onePlayTime);
		ByteOrder.setInt(data, 4, GameInfo.onePlayCount);
		ByteOrder.setInt(data, 8, GameInfo.onePlayWin);
		ByteOrder.setInt(data, 12, GameInfo.onePlayLose);
		ByteOrder.setInt(data, 16, GameInfo.onePlayItemUseCount);
		ByteOrder.setInt(data, 20, GameInfo.onePlayJackpotCount);
		ByteOrder.setInt(data, 24, GameInfo.onePlayPushCount);
		Utils.file_Write(dataEncryption(data), save_data4_name);
	}
	
	byte[] getUploadData()
	{
		// The blob size is the sum of all seven sections. With the current lengths that is
		// 32+160+120+120+592+160+160 = 1344 bytes.
		byte[] data = new byte[save_data1_length + save_data2_length + save_data3_length + save_data4_length + save_playdata_length + GameInfo.mainViewer.player[0].playerData_length + GameInfo.mainViewer.player[1].playerData_length];
		// Offsets are running sums: 0, 32, 192, 312, 432, 1024 and 1184 with the current lengths.
		// setDownloadData computes the same values, so the two methods must stay in step.
		int idx1 = 0, idx2 = idx1 + save_data1_length;
		int idx3 = idx2 + save_data2_length, idx4 = save_data1_length + save_data2_length + save_data3_length;
		int idx5 = idx4 + save_data4_length, idx6 = idx5 + save_playdata_length, idx7 = idx6 + GameInfo.mainViewer.player[0].playerData_length;
		try
		{
			// The first four sections go into the blob decrypted, as plain bytes. The play-data
			// and player files are copied as read, which matches how setDownloadData writes them.
			System.arraycopy(dataDecryption(Utils.file_Read(save_data1_name)), 0, data, idx1, save_data1_length);
			System.arraycopy(dataDecryption(Utils.file_Read(save_data2_name)), 0, data, idx2, save_data2_length);
			System.arraycopy(dataDecryption(Utils.file_Read(save_data3_name)), 0, data, idx3, save_data3_length);
			System.arraycopy(dataDecryption(Utils.file_Read(save_data4_name)), 0, data, idx4, save_data4_length);
			System.arraycopy(Utils.file_Read(save_playdata_name), 0, data, idx5, save_playdata_length);
			System.arraycopy(Utils.file_Read("save_data6"), 0, data, idx6, GameInfo.mainViewer.player[0].playerData_length);
			System.arraycopy(Utils.file_Read("save_data7"), 0, data, idx7, GameInfo.mainViewer.player[1].playerData_length);
		}
		catch(Exception e)
		{
			// Any exception, such as a null source array, stops copying at that section. Sections
			// already copied stay filled, later ones stay zero, and the partial blob is still
			// returned.
			Log.v("Debug", "getUploadData Exception:" + e);
		}
		return data;
	}
	
	void setDownloadData(byte[] data)
	{
		// A blob shorter than the full layout is only logged, and no file is written. A longer
		// blob is accepted and its extra bytes are ignored.
		if ( data.length < save_data1_length + save_data2_length + save_data3_length + save_data4_length + save_playdata_length + GameInfo.mainViewer.player[0].playerData_length + GameInfo.mainViewer.player[1].playerData_length)
		{
			Log.v("Debug", "setDownloadData fail:" + data.length);
			return;
		}
		int idx1 = 0, idx2 = idx1 + save_data1_length;
		int idx3 = idx2 + save_data2_length, idx4 = save_data1_length + save_data2_length + save_data3_length;
		int idx5 = idx4 + save_data4_length, idx6 = idx5 + save_playdata_length, idx7 = idx6 + GameInfo.mainViewer.player[0].playerData_length;
		// Each slice is copied into its own array; the first four are encrypted again before
		// writing and the rest are written as they are. GameInfo and the player objects are not
		// updated here, so the load methods have to run afterwards to pick up the new files.
		byte[] save = new byte[save_data1_length];
		System.arraycopy(data, idx1, save, 0, save.length);
		Utils.file_Write(dataEncryption(save), save_data1_name);
		save = new byte[save_data2_length];
		System.arraycopy(data, idx2, save, 0, save.length);
		Utils.file_Write(dataEncryption(save), save_data2_name);
		save = new byte[save_data3_length];
		System.arraycopy(data, idx3, save, 0, save.length);
		Utils.file_Write(dataEncryption(save), save_data3_name);
		save = new byte[save_data4_length];
		System.arraycopy(data, idx4, save, 0, save.length);
		Utils.file_Write(dataEncryption(save), save_data4_name);
		save = new byte[save_playdata_length];
		System.arraycopy(data, idx5, save, 0, save.length);
		Utils.file_Write(save, save_playdata_name);
		save = new byte[GameInfo.mainViewer.player[0].playerData_length];
		System.arraycopy(data, idx6, save, 0, save.length);
		Utils.file_Write(save, "save_data6");
		int length = GameInfo.mainViewer.player[1].playerData_length;
		save = new byte[length];
		System.arraycopy(data, idx7, save, 0, save.length);
		Utils.file_Write(save, "save_data7");
	}
	
	private byte[] dataEncryption(byte[] data)
	{
		// Both helpers pass the same key, so a file written through dataEncryption can be read
		// back through dataDecryption.
		return AES.dataEncryption(data, SECRET_KEY);
	}
	
	private byte[] dataDecryption(byte[] data)
	{
		return AES.dataDecryption(data, SECRET_KEY);
	}
	
	public int getPlayDataLength()
	{
		return save_playdata_length;
	}

	public String getPlayDataName()
	{
		return save_playdata_name;
	}
}
