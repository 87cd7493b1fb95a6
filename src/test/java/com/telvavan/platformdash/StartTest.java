/*
 * A fresh start must show LoadingScreen first, then settle on MainPage, which the set-up already
 * awaited, with MenuMusic playing.
 */
package com.telvavan.platformdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends PhoneTest {
	@Test
	public void opensOnTheMainPageWithTheMenuMusic() {
		assertEquals("screen: LoadingScreen", phone.printed.stream().filter(l -> l.startsWith("screen:")).findFirst().get());
		assertEquals("MainPage", phone.screen());
		assertTrue(playing("MenuMusic"));
	}
}
