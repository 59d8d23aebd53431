package com.melteria.mypixelfarm;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric, its host here, and runs the steps given in -Dsteps, separated
 * by ';': tap X Y, hold X Y, release, back, wait SECONDS, shot FILE.png. After each step it prints
 * the current screen. Not part of the test run: mvn test -Dtest=Play -Dsteps="..."
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		GameDriver driver = Games.start();
		System.out.println("started: " + driver.screenName());
		int lastX = 0, lastY = 0;
		for (String step : System.getProperty("steps", "").split(";")) {
			String[] word = step.trim().split("\\s+");
			switch (word[0]) {
			case "tap":
				driver.tap(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
				break;
			case "hold":
				lastX = Integer.parseInt(word[1]);
				lastY = Integer.parseInt(word[2]);
				driver.hold(lastX, lastY);
				break;
			case "release":
				driver.release(lastX, lastY);
				break;
			case "back":
				driver.back();
				break;
			case "wait":
				driver.waitFor(Double.parseDouble(word[1]));
				break;
			case "shot":
				driver.shot(word[1]);
				break;
			case "":
				continue;
			default:
				throw new IllegalArgumentException("Unknown step: " + step);
			}
			System.out.println(step.trim() + ": " + driver.screenName());
		}
		driver.stop();
	}
}
