/*
 * Drives the app once under Robolectric through AppHost and prints what shows. If the onboarding
 * page is on top after start, that page is printed first. The launcher then taps "Começar" until
 * the onboarding leaves the top, and finally prints the screen reached.
 */
package br.com.pelsavik.oracoespoderosas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric (`mvn -q test -Dtest=Launch`): prints the texts on screen and writes
 * target/launch.png. On a first run the app shows its onboarding (target/onboarding.png); the launcher then taps
 * through it as a person would, and shows the main page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		AppHost.startServer();
		AppHost host = new AppHost();
		main m = host.start();
		Object onboarding = b4xpages._mainpage(m.activityBA)._pabertura;
		if (host.onTop(onboarding)) {
			host.print("onboarding", "target/onboarding.png");
			// At most eight taps, each followed by 500 ms of idle time, so an onboarding that
			// never leaves the top still ends the loop and the final screen is printed anyway.
			for (int i = 0; i < 8 && host.onTop(onboarding); i++) {
				host.clickText("Começar");
				host.idle(500);
			}
		}
		host.print("screen", "target/launch.png");
	}
}
