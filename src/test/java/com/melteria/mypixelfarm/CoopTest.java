package com.melteria.mypixelfarm;

import static com.melteria.mypixelfarm.HouseTest.tapInto;
import static com.melteria.mypixelfarm.Games.until;
import static org.junit.Assert.assertEquals;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The coop: feeding, petting and collecting by hand, the mood faces, the door, and what the nights
 * do to the chickens.
 */
@RunWith(RobolectricTestRunner.class)
public class CoopTest {

	@Test
	public void handFeedsChickPetsAndCollectsFromHensAndDoorLeadsToFarmAtCoop() {
		GameDriver driver = HouseTest.toFarm();
		Save.chicken_amount = 3;
		Save.chicken_1_stage = 1;
		Save.chicken_2_stage = 2;
		Save.chicken_3_stage = 2;
		Save.chicken_3_mood = 4;
		Save.chicken_3_hunger = 1;
		Save.chicken_3_milk = 1;
		HouseTest.walkRightTo(driver, -1300);
		tapInto(driver, 300, 200, GameScreen_Coop.class);
		until(driver, () -> GameScreen_Coop.chicken3_mood == Assets.love);
		assertEquals(Assets.normal, GameScreen_Coop.chicken1_mood);
		HouseTest.pickHand(driver);

		driver.tap(40, 200);
		until(driver, () -> Save.chicken_1_hunger == 1);
		assertEquals(3, Save.chicken_1_mood);
		assertEquals(95, Save.energy);
		until(driver, () -> GameScreen_Coop.chicken1_mood == Assets.happy);

		driver.tap(195, 200);
		until(driver, () -> Save.chicken_2_hunger == 1);
		assertEquals(3, Save.chicken_2_mood);
		assertEquals(90, Save.energy);

		driver.tap(375, 200);
		until(driver, () -> Save.chicken_3_milk == 0);
		driver.tap(375, 200);
		driver.waitFor(0.5);
		assertEquals(20 + 4, Save.c_coins);
		assertEquals(86, Save.energy);

		tapInto(driver, 210, 550, GameScreen.class);
		driver.waitFor(0.3);
		assertEquals(GameScreen.class, driver.screen().getClass());
		assertEquals(-1350, GameScreen.bg1.getBgX());
		driver.stop();
	}

	@Test
	public void aChickBoughtIntoADeadHensPlaceStartsAsANewChick() {
		BarnTest.boughtIntoADeadOnesPlace("chicken", 250);
	}

	@Test
	public void unfedChickensTurnSickThenDieAndChicksFedThreeNightsGrowUp() {
		BarnTest.overTheNights("chicken", 3);
	}
}
