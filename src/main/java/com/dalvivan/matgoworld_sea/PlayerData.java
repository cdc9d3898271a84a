/*
 * Holds one player's saved statistics (win and loss counts, streaks, six best scores, per-hand
 * tallies, mission progress and a GameMoney value) and writes them to a fixed 160-byte file
 * without encryption. readPlayerData and writePlayerData walk the same fields in the same order at
 * the same offsets, so a field that is added or moved must be changed in both. destroy zeroes
 * every field in memory and leaves the file on disk as it is.
 */
package com.dalvivan.matgoworld_sea;

import com.dalvivan.matgo.GameMoney;
import com.dalvivan.utility.ByteOrder;

public class PlayerData {

	/**
	 * Size of the save buffer. The written layout ends at byte 153 (25 header + 24 best scores + 8
	 * long + 44 counters and missions + 52 money), which leaves 7 zero bytes. SaveData sizes and
	 * slices the upload blob with this value, so changing it also changes that format.
	 */
	int playerData_length = 160;
	
	public byte imgKind;
	
	int win, lose;
	int streak_win, streak_lose;
	int best_streak_win, best_streak_lose;
	int[] bestScore = new int[6];
	long tempBestScore;
	GameMoney money = new GameMoney();
	int bankruptcy_count;
	
	int godori;
	int hongdan;
	int chungdan;
	int chodan;
	int jjok;
	int ddadak;
	int bbuck;
	int ssul;
	
	int main_mission;
	int sub_mission;
	
	public void destroy()
	{

		imgKind = 0;
		
		win = 0; lose = 0;
		streak_win = 0; streak_lose = 0;
		best_streak_win = 0; best_streak_lose = 0;
		Utils.array_Init(bestScore, 0);
		tempBestScore = 0;
		bankruptcy_count = 0;
		
		godori = 0;
		hongdan = 0;
		chungdan = 0;
		chodan = 0;
		jjok = 0;
		ddadak = 0;
		bbuck = 0;
		ssul = 0;
		
		main_mission = 0;
		sub_mission = 0;
		// Money is reset through its own init rather than replaced, so the same GameMoney object
		// stays in use.
		money.init(0);
	}

	public void readPlayerData(int player_number)
	{
		// player 0 -> save_data6, player 1 -> save_data7
		byte[] data = Utils.file_Read("save_data" + (player_number + 6));
		
		// With no file, the current in-memory values are written out to create it, and the fields
		// keep the values they already had.
		if ( data == null )
			writePlayerData(player_number);
		else
		{	
			imgKind = data[0];
			
			win = ByteOrder.getInt(data, 1); lose = ByteOrder.getInt(data, 5);
			streak_win = ByteOrder.getInt(data, 9); streak_lose = ByteOrder.getInt(data, 13);
			best_streak_win = ByteOrder.getInt(data, 17); best_streak_lose = ByteOrder.getInt(data, 21);
			// The header ends here: 1 byte of imgKind plus six 4-byte ints places the six best
			// scores at bytes 25 to 48.
			int data_pointer = 25;
			
			for ( int i = 0 ; i < bestScore.length ; i++, data_pointer += 4 )
				bestScore[i] = ByteOrder.getInt(data, data_pointer);
			
			tempBestScore = ByteOrder.getLong(data, data_pointer); data_pointer += 8;
			bankruptcy_count  = ByteOrder.getInt(data, data_pointer); data_pointer += 4;
			godori = ByteOrder.getInt(data, data_pointer); data_pointer += 4;
			hongdan = ByteOrder.getInt(data, data_pointer); data_pointer += 4;
			chungdan = ByteOrder.getInt(data, data_pointer); data_pointer += 4;
			chodan = ByteOrder.getInt(data, data_pointer); data_pointer += 4;
			jjok = ByteOrder.getInt(data, data_pointer); data_pointer += 4;
			ddadak = ByteOrder.getInt(data, data_pointer); data_pointer += 4;
			bbuck = ByteOrder.getInt(data, data_pointer); data_pointer += 4;
			ssul = ByteOrder.getInt(data, data_pointer); data_pointer += 4;

			main_mission = ByteOrder.getInt(data, data_pointer); data_pointer += 4;
			sub_mission = ByteOrder.getInt(data, data_pointer); data_pointer += 4;

			// GameMoney takes 13 ints (52 bytes), the same count that writePlayerData emits.
			int money_len = 13;
			int[] temp = new int[money_len];
			
			for ( int i = 0 ; i < money_len ; i++, data_pointer += 4 )
				temp[i] = ByteOrder.getInt(data, data_pointer);
			
			money.setMoney(temp);
		}
	}
	
	public void writePlayerData(int player_number)
	{
		int data_pointer = 0;
		byte[] data = new byte[playerData_length];
		
		// imgKind takes the single byte at offset 0, and the post-increment leaves the pointer at
		// 1 for win.
		data[data_pointer++] = imgKind;
		
		// Each later setInt moves the pointer forward by 4 inside its argument, so win lands at 1,
		// lose at 5 and best_streak_lose at 21, the offsets readPlayerData uses.
		ByteOrder.setInt(data, data_pointer, win); ByteOrder.setInt(data, data_pointer += 4, lose); 
		ByteOrder.setInt(data, data_pointer += 4, streak_win); ByteOrder.setInt(data, data_pointer += 4, streak_lose);
		ByteOrder.setInt(data, data_pointer += 4, best_streak_win); ByteOrder.setInt(data, data_pointer += 4, best_streak_lose);
		
		// The last header write left the pointer at 21, and this step moves it to 25, where the
		// best scores begin.
		data_pointer += 4;
		for ( int i = 0 ; i < bestScore.length ; i++, data_pointer += 4 )
			ByteOrder.setInt(data, data_pointer, bestScore[i]);
		
		ByteOrder.setLong(data, data_pointer, tempBestScore); data_pointer += 8;
		ByteOrder.setInt(data, data_pointer, bankruptcy_count); data_pointer += 4;
		ByteOrder.setInt(data, data_pointer, godori); data_pointer += 4;
		ByteOrder.setInt(data, data_pointer, hongdan); data_pointer += 4;
		ByteOrder.setInt(data, data_pointer, chungdan); data_pointer += 4;
		ByteOrder.setInt(data, data_pointer, chodan); data_pointer += 4;
		ByteOrder.setInt(data, data_pointer, jjok); data_pointer += 4;
		ByteOrder.setInt(data, data_pointer, ddadak); data_pointer += 4;
		ByteOrder.setInt(data, data_pointer, bbuck); data_pointer += 4;
		ByteOrder.setInt(data, data_pointer, ssul); data_pointer += 4;
		
		ByteOrder.setInt(data, data_pointer, main_mission); data_pointer += 4;
		ByteOrder.setInt(data, data_pointer, sub_mission); data_pointer += 4;
		
		int[] temp = money.getMoney();

		// A fixed 13 entries are written, so temp must hold at least that many or indexing throws.
		for ( int i = 0 ; i < 13 ; i++, data_pointer += 4 )
			ByteOrder.setInt(data, data_pointer, temp[i]);
		
		// Written raw, unlike the four files SaveData encrypts.
		Utils.file_Write(data, "save_data" + (player_number + 6));
	}

}
