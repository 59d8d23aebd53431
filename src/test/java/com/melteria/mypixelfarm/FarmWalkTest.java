/*
 * Holds and releases the four direction boxes on a running farm, and checks the background offset
 * in Background.bgX / bgY and the player's sprite in GameScreen.currentSprite. Walking right
 * lowers bgX, left and up run into the farm's edges, and down lowers bgY again. Each release
 * leaves the first frame of the direction walked.
 */
package com.melteria.mypixelfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melteria.framework.Image;
import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * Walking on the farm with the four direction boxes.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmWalkTest {

	@Test
	public void holdingADirectionScrollsTheFarmToItsEdgeAndReleaseStops() {
		GameDriver driver = Farming.playing();
		assertEquals(-150, Background.bgX);
		assertEquals(-100, Background.bgY);

		// Right: the farm scrolls left and the walk frames take turns
		driver.hold(375, 400);
		Set<Image> frames = new HashSet<>();
		// frames.add returns false once a sprite repeats, and the size check requires more than
		// two distinct sprites first, so the wait ends when the walk frames have cycled or after
		// one second.
		Farming.until(driver, 1, () -> !frames.add(GameScreen.currentSprite) && frames.size() > 2);
		assertTrue(GameScreen.move_Right);
		assertTrue(frames.contains(GameScreen.player_right1));
		assertTrue(frames.contains(GameScreen.player_right2));
		assertTrue(Background.bgX < -150);
		driver.release(375, 400);
		driver.waitFor(0.3);
		assertFalse(GameScreen.move_Right);
		assertSame(GameScreen.player_right1, GameScreen.currentSprite);
		int x = Background.bgX;
		driver.waitFor(0.3);
		// bgX staying the same over 0.3 s shows the release stopped the scroll.
		assertEquals(x, Background.bgX);

		// Left and up as far as they go: the view stops at the farm's edges
		driver.hold(75, 400);
		driver.waitFor(2.5);
		driver.release(75, 400);
		driver.waitFor(0.3);
		// A 2.5 s hold to the left must end at the left edge, so a bgX in this narrow range shows
		// the scroll stopped there rather than running on.
		assertTrue("bgX " + Background.bgX, Background.bgX >= -51 && Background.bgX <= -46);
		assertSame(GameScreen.player_left1, GameScreen.currentSprite);
		driver.hold(200, 320);
		driver.waitFor(2);
		driver.release(200, 320);
		driver.waitFor(0.3);
		// In the same way, a 2 s hold up must leave bgY held at the top edge.
		assertTrue("bgY " + Background.bgY, Background.bgY >= 49 && Background.bgY <= 54);
		assertSame(GameScreen.player_up1, GameScreen.currentSprite);

		// Down: the farm scrolls up
		driver.hold(200, 575);
		driver.waitFor(0.5);
		driver.release(200, 575);
		driver.waitFor(0.3);
		// From the top edge near 50, half a second walking down must take bgY below 40.
		assertTrue("bgY " + Background.bgY, Background.bgY < 40);
		assertSame(GameScreen.player_down1, GameScreen.currentSprite);
		assertEquals("GameScreen", driver.screenName());
		driver.stop();
	}
}
