package com.melteria.mypixelfarm;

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
		BarnTest.byHand("chicken", GameScreen_Coop.class, -1300, -1350);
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
