/*
 * Run as a test to start the samples program: builds the ResolutionSample hub and passes it to
 * Screens.follow with prefix "samples" and one second of looper time per screen.
 */
package com.melleno.developer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.melleno.developer.activity.resolution.ResolutionSample;
import com.project.Screens;

/**
 * The samples program's start (README): mvn test -Dtest=SamplesStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SamplesStart {
	@Test
	public void start() throws Exception {
		Screens.follow(Robolectric.buildActivity(ResolutionSample.class).setup().get(), "samples", 1);
	}
}
