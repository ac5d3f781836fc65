/*
 * Prints a one-line description for each of the seven test IDs, numbered as in the main menu, so
 * menu option 0 can explain options 1–7.
 */
package loc.jkh.information;

public class inf {

	public static void inf1() {
		System.out.println("1. - Проверка авторизации");
		System.out.println("2. - Проверка заявок АДС '1'");
		System.out.println("3. - Проверка заявок АДС '2'");
		System.out.println("4. - Проверка поиска сайта");
		System.out.println("5. - Проверка лицевых счетов");
		System.out.println("6. - проверка вывода графиков в редакции 'старт'");
		System.out.println("7. - авторизация с мобильного приложения");
	}

}
