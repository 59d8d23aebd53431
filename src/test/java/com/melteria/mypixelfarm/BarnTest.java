package com.melteria.mypixelfarm;

import static com.melteria.mypixelfarm.HouseTest.field;
import static com.melteria.mypixelfarm.HouseTest.night;
import static com.melteria.mypixelfarm.HouseTest.set;
import static com.melteria.mypixelfarm.HouseTest.tapInto;
import static com.melteria.mypixelfarm.Games.until;
import static org.junit.Assert.assertEquals;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The barn: feeding, petting and milking by hand, the mood faces, the door, and what the nights do
 * to the cows.
 */
@RunWith(RobolectricTestRunner.class)
public class BarnTest {

	@Test
	public void handFeedsCalfPetsAndMilksCowsAndDoorLeadsToFarmAtBarn() {
		byHand("cow", GameScreen_Barn.class, -1000, -1050);
	}

	/**
	 * With the hand, feeds a young animal in slot 1, pets an adult in slot 2 and takes milk or an
	 * egg from the happy fed adult in slot 3; the door then leads to the farm at the building.
	 */
	static void byHand(String animal, Class<?> building, int walkTo, int doorX) {
		GameDriver driver = HouseTest.toFarm();
		setAmount(animal, 3);
		set(animal, 1, "stage", 1);
		set(animal, 2, "stage", 2);
		set(animal, 3, "stage", 2);
		set(animal, 3, "mood", 4);
		set(animal, 3, "hunger", 1);
		set(animal, 3, "milk", 1);
		HouseTest.walkRightTo(driver, walkTo);
		tapInto(driver, 300, 200, building);
		until(driver, () -> face(building, animal, 3) == Assets.love);
		assertEquals(Assets.normal, face(building, animal, 1));
		HouseTest.pickHand(driver);

		driver.tap(40, 200);
		until(driver, () -> field(animal, 1, "hunger") == 1);
		assertEquals(3, field(animal, 1, "mood"));
		assertEquals(95, Save.energy);
		until(driver, () -> face(building, animal, 1) == Assets.happy);

		driver.tap(195, 200);
		until(driver, () -> field(animal, 2, "hunger") == 1);
		assertEquals(3, field(animal, 2, "mood"));
		assertEquals(90, Save.energy);

		driver.tap(375, 200);
		until(driver, () -> field(animal, 3, "milk") == 0);
		driver.tap(375, 200);
		driver.waitFor(0.5);
		assertEquals(20 + 4, Save.c_coins);
		assertEquals(86, Save.energy);

		tapInto(driver, 210, 550, GameScreen.class);
		driver.waitFor(0.3);
		assertEquals(GameScreen.class, driver.screen().getClass());
		assertEquals(doorX, GameScreen.bg1.getBgX());
		driver.stop();
	}

	/**
	 * The mood face the building shows for slot n, such as GameScreen_Barn.cow1_mood.
	 */
	private static java.lang.Object face(Class<?> building, String animal, int n) {
		try {
			return building.getField(animal + n + "_mood").get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void unfedCowsTurnSickThenDieAndCalvesFedFiveNightsGrowUp() {
		overTheNights("cow", 5);
	}

	/**
	 * Unfed animals of all five slots turn sick, then die; young ones fed on the given number of
	 * nights grow up.
	 */
	static void overTheNights(String animal, int growNights) {
		GameDriver driver = HouseTest.toFarm();
		setAmount(animal, 5);
		for (int n = 1; n <= 5; n++)
			set(animal, n, "stage", 1);
		night(driver);
		for (int n = 1; n <= 5; n++) {
			assertEquals(1, field(animal, n, "stage"));
			assertEquals(0, field(animal, n, "mood"));
		}
		night(driver);
		for (int n = 1; n <= 5; n++)
			assertEquals(0, field(animal, n, "stage"));
		assertEquals(0, amount(animal));

		for (int n = 1; n <= 5; n++)
			set(animal, n, "stage", 1);
		for (int day = 1; day <= growNights; day++) {
			for (int n = 1; n <= 5; n++) {
				assertEquals(1, field(animal, n, "stage"));
				set(animal, n, "hunger", 1);
				set(animal, n, "mood", 4);
			}
			night(driver);
		}
		for (int n = 1; n <= 5; n++) {
			assertEquals(2, field(animal, n, "stage"));
			assertEquals(2, field(animal, n, "mood"));
			assertEquals(0, field(animal, n, "hunger"));
			assertEquals(1, field(animal, n, "milk"));
		}
		driver.stop();
	}

	@Test
	public void aCalfBoughtIntoADeadCowsPlaceStartsAsANewCalf() {
		boughtIntoADeadOnesPlace("cow", 120);
	}

	/**
	 * Buys a young animal (the given tile of the merchant's animal page), lets it die unfed, then
	 * buys another into its place: it starts as new and lives through one unfed night.
	 */
	static void boughtIntoADeadOnesPlace(String animal, int tile) {
		GameDriver driver = HouseTest.toFarm();
		Save.time = 9;
		Save.c_coins = 5000;
		driver.waitFor(0.2);
		buy(driver, tile);
		night(driver);
		night(driver);
		assertEquals(0, field(animal, 1, "stage"));
		buy(driver, tile);
		assertEquals(1, field(animal, 1, "stage"));
		assertEquals(2, field(animal, 1, "mood"));
		assertEquals(0, field(animal, 1, "milk"));
		night(driver);
		assertEquals(1, field(animal, 1, "stage"));
		driver.stop();
	}

	private static void buy(GameDriver driver, int tile) {
		driver.tap(465, 200); // the carpet
		driver.tap(250, 240); // Animals
		driver.tap(tile, 240);
		driver.tap(240, 270); // with coins
		driver.tap(240, 100);
		driver.tap(240, 100); // leave
	}

	private static int amount(String animal) {
		try {
			return Save.class.getField(animal + "_amount").getInt(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static void setAmount(String animal, int value) {
		try {
			Save.class.getField(animal + "_amount").setInt(null, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
