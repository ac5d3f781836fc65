/*
 * Console entry point that reads the run settings and then runs whichever test the user picks from
 * a single-key menu. The driver file name, site URL, login and password are read once and reused
 * by every test chosen later in the session. Each test ID first calls its test class's setup with
 * the URL and driver name. All tests except test 4 then log in, and each finishes with its own
 * check. Option 8 repeats these call sequences for tests 1 to 7, in order. The loop keeps showing
 * the menu until 9 ends the process, or until a key is followed by a space or the input ends.
 */
package loc.jkh;

import java.io.IOException;
import java.util.Scanner;

import loc.jkh.information.inf;
import loc.jkh.tests.test1;
import loc.jkh.tests.test2;
import loc.jkh.tests.test3;
import loc.jkh.tests.test4;
import loc.jkh.tests.test5;
import loc.jkh.tests.test6;
import loc.jkh.tests.test7;

public class menu {

	public static void main(String[] args) throws IOException {
		
// запускаем консоль меню)		
		ConsoleMenu cs = new ConsoleMenu();
		
// вводим первоначальные настройки для работы вебдрайвера		
		
		System.out.println("АВТОТЕСТЫ САЙТА ЖКХ");
		System.out.println("Ввод первичных настроек ");
		System.out.println("Укажите название chromedriver , для windows - 'chromedriver.exe', для linux - 'chromedriver'");
		Scanner in = new Scanner(System.in);
		// The four answers must be typed in this order, one per line, because each nextLine call
		// takes the next whole line.
		String chromedriver = in.nextLine();
		
		System.out.println("Ввод url сайта (пример - 'http://housing.example/'");
		String url = in.nextLine();
		
		System.out.println("Введите login");
		String login = in.nextLine();
		
		System.out.println("Введите password");
		String password = in.nextLine();
		
		char ch;
		do {
			cs.ShowMenu();
			// Takes a single byte as the choice, so only the first character typed is matched
			// against the IDs.
			ch = (char) System.in.read();
			
				switch (ch) {
				case '0':
					System.out.println("информация по каждому тесту:");
					inf.inf1();
					break;
				case '1':
					System.out.println("autotest1");
					test1.setup1(url,chromedriver);
					test1.Login_auto1(login, password);
					break;
				case '2':
					System.out.println("autotest2");
					test2.setup2(url,chromedriver);
					test2.Login_auto1(login, password);
					test2.menu_forum();
					break;
				case '3':
					System.out.println("autotest3");
					test3.setup3(url, chromedriver);
					test3.login_auto2(login, password);
					test3.lc_zayvki();
					break;
				case '4':
					System.out.println("autotest4");
					test4.setup4(url, chromedriver);
					test4.search();
					break;
				case '5':
					System.out.println("autotest5");
					test5.setup5(url, chromedriver);
					test5.login_auto5(login, password);
					test5.information();
					break;
				case '6':
					System.out.println("autotest6");
					test6.setup6(url, chromedriver);
					test6.login_auto6(login, password);
					test6.schedule();
					break;
				case '7':
					System.out.println("autotest7");
					test7.setup7(url, chromedriver);
					test7.login_auto7(login, password);
					test7.lc_chet();
					break;
				// Runs the seven tests back to back with the same settings, and each test calls
				// its own setup before its steps.
				case '8':
					System.out.println("начало прогона");
					test1.setup1(url,chromedriver);
					test1.Login_auto1(login, password);
										
					test2.setup2(url,chromedriver);					
					test2.Login_auto1(login, password);
					test2.menu_forum();
					
					test3.setup3(url, chromedriver);					
					test3.login_auto2(login, password);
					test3.lc_zayvki();
					
					test4.setup4(url, chromedriver);
					test4.search();
					
					test5.setup5(url, chromedriver);
					test5.login_auto5(login, password);
					test5.information();
					
					test6.setup6(url, chromedriver);
					test6.login_auto6(login, password);
					test6.schedule();
					
					test7.setup7(url, chromedriver);
					test7.login_auto7(login, password);
					test7.lc_chet();
					
					System.out.println("готово");
					
					break;
								
				// Any other key falls through to the loop tail; '9' also lands here, because it is
				// handled after the switch.
				default:
					break;
				}
		
				// Checked after the switch, so choosing 9 stops the JVM at once, without the
				// trailing read.
				if (ch == '9')
					System.exit(0);
				// This second read takes the character after the chosen key, usually the line
				// break, and a line feed after a carriage return; the loop stops only if that
				// character is a space or the input has ended, so typing a key then a space ends
				// the menu.
				ch = (char) System.in.read();
				if (ch == '\r')
					ch = (char) System.in.read();
		} while (ch != ' ' && ch != (char) -1);
	}
}
