/*
 * Prints the fixed main menu of the housing-site autotests: ID 0 explains the tests, IDs 1–7 run
 * single tests, 8 runs them all and 9 exits.
 */
package loc.jkh;

public class ConsoleMenu {

	
	ConsoleMenu() {}
	
	void ShowMenu() {
		System.out.println("АВТОТЕСТЫ САЙТА ЖКХ");
		System.out.println("Выберите ID:");
		System.out.println("0.  информация о каждом тесте:");
		System.out.println("1.  тест1");
		System.out.println("2.  тест2");
		System.out.println("3.  тест3");
		System.out.println("4.  тест4");
		System.out.println("5.  тест5");
		System.out.println("6.  тест6");
		System.out.println("7.  тест7");
		System.out.println("8.  прогон всех тестов");
		System.out.println("9.  выход");
	}
}
