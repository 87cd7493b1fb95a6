// Part of the stand-in phone (test scope): the start. `mvn -q test -Dtest=Phone
// -Dphone.script=FILE` opens the app on the phone and plays FILE, a script of what a person does,
// one step a line: wait SECONDS, tap X Y, swipe X1 Y1 X2 Y2 (screen pixels, y down), back,
// call ringing|idle, leave, return, show CLASS.FIELD ... Lines starting with # are comments.
package phone;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Phone {
	@Test
	public void play() throws Exception {
		String script = System.getProperty("phone.script", "stubs/phone/example.txt");
		Device phone = new Device();
		try {
			for (String line : Files.readAllLines(Paths.get(script))) {
				String[] word = line.trim().split("\\s+");
				if (word[0].isEmpty() || word[0].startsWith("#"))
					continue;
				System.out.println("> " + line.trim());
				switch (word[0]) {
				case "wait": phone.waitSeconds(Double.parseDouble(word[1])); break;
				case "tap": phone.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2])); break;
				case "swipe":
					phone.swipe(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3]),
							Float.parseFloat(word[4]));
					break;
				case "back": phone.back(); break;
				case "call": phone.call(word[1]); break;
				case "leave": phone.leave(); break;
				case "return": phone.comeBack(); break;
				case "show":
					for (int i = 1; i < word.length; i++)
						phone.show(word[i]);
					break;
				default: throw new IllegalArgumentException("unknown step: " + line);
				}
			}
		} finally {
			phone.switchOff();
		}
	}
}
