package com.melteria.mypixelfarm;

import static org.junit.Assert.assertEquals;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Saving and loading, the stored gold and the gold store.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {

	@Test
	public void saveThenLoadRestoresEveryKeyedField() throws Exception {
		GameDriver driver = Games.start();
		// Every key of Save_Hard names the Save field it keeps
		List<Field> kept = new ArrayList<>();
		for (Field key : Save_Hard.class.getFields()) {
			if (Modifier.isStatic(key.getModifiers()) && key.getType() == String.class
					&& !key.getName().equals("SAVE_GAME") && !key.getName().equals("COMMIT"))
				kept.add(Save.class.getField(key.getName()));
		}
		for (int i = 0; i < kept.size(); i++)
			kept.get(i).setInt(null, 100 + i);
		Save_Hard.save_game();
		for (Field field : kept)
			field.setInt(null, 0);
		Save_Hard.load_game();
		for (int i = 0; i < kept.size(); i++)
			assertEquals(kept.get(i).getName(), 100 + i, kept.get(i).getInt(null));
		assertEquals(1, Save_Hard.getMySave(driver.game));
		driver.stop();
	}

	@Test
	public void storedGoldMovesIntoThePlayersGoldWhenTheFarmOpens() {
		GameDriver driver = Games.start();
		Save_Hard.setMyGold(driver.game, 40);
		Games.newGame(driver);
		assertEquals(40, Save.g_coins);
		assertEquals(0, Save_Hard.getMyGold(driver.game));
		driver.stop();
	}

	@Test
	public void buyGoldSavesAndOpensTheStoreWhichAnswersUnpaid() throws Exception {
		assertEquals(0, buyGold(false));
	}

	@Test
	public void aPaidGoldPackGoesToTheStoredGold() throws Exception {
		assertEquals(100, buyGold(true));
	}

	/**
	 * Opens the merchant's buy-gold page and taps it; gives the stored gold added.
	 */
	private int buyGold(boolean paid) throws Exception {
		Field answer = standin.BillingStore.class.getDeclaredField("paid");
		answer.setAccessible(true);
		answer.setBoolean(null, paid);
		try {
			GameDriver driver = Games.start();
			Games.newGame(driver);
			Save.time = 9;
			Save.g_coins = 7;
			driver.waitFor(0.2);
			// The carpet, then Buy Gold, then the store
			driver.tap(465, 200);
			assertEquals(1, Save.trade_screen);
			driver.tap(240, 600);
			assertEquals(3, Save.trade_screen);
			driver.tap(240, 400);
			assertEquals(1, Save_Hard.getMySave(driver.game));
			int added = Save_Hard.getMyGold(driver.game) - 7;
			driver.stop();
			return added;
		} finally {
			answer.setBoolean(null, false);
		}
	}
}
