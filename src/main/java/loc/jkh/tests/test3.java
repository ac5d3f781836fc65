package loc.jkh.tests;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import loc.jkh.pages.PageObject;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.interactions.Actions;

/**
 * Класс в котором создаются тесты для страницы.
 * Набор проверок проходимых на необходимой странице сайта
 */

public class test3 {
    /**
     * These fields are static, so setup3 has to run before login_auto2 and lc_zayvki can use them.
     */
    public static WebDriver driver;
    public static PageObject pageObject;

    /**
     * Метод подготовки браузера: запуск Chrome, настройка окна и ожидания, открытие сайта.
     * Имеет 2 входящих переменных для хранения url и пути к драйверу браузера для Selenium
     *
     * @param url - переменная для хранения url сайта
     * @param chromedriver - путь к драйверу браузера Chrome
     */
    public static void setup3(String url, String chromedriver){
        // путь к файлу chromedriver.exe
        System.setProperty("webdriver.chrome.driver", chromedriver);
        // запуск браузера
        driver = new ChromeDriver();
        // вызываем класс PageObject.java
        pageObject = new PageObject(driver);
        // параметры для браузера (полное окно в мониторе, время ожидания этапов и ссылка на тестируемый сайт по url)
        driver.manage().window().maximize();
        // This wait is 10 seconds, half the 20 used in test1, test2 and test4.
        driver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
        driver.get(url);

    }

    /**
     * Инструмент для авторизации пользователя на сайте
     * @param l = логин
     * @param p = пароль
     */
    public static void login_auto2(String l, String p) {
        try {
            pageObject.newautofication();
            pageObject.inputLogin(l);
            pageObject.inputPassword(p);
            pageObject.clickLoginButton();
            // The browser stays open after login, because lc_zayvki continues in the same session.
            driver.navigate().refresh();
        } catch (RuntimeException e) {
            // A failed login ends the test, so the browser closes here.
            driver.quit();
            throw e;
        }

    }

    /**
     * метод проверки работоспособности создания тикетов в заявке
     * Этапы проверки:
     * 1. наведение на меню личного кабинета;
     * 2. переход по вкладке заявки и создание тикета;
     * 3. ввод в поле личного комментария для теста
     * 4. выбор услуги на которую подается заявка
     * 5. сохранение полей для дальнейшего их прочтения
     * 6. проверка выполнения шагов
     * 7. вывод об обработке метода в консоли
     */

    public static void lc_zayvki(){
        try {
            Actions actions1 = new Actions(driver);
            // The mouse hovers over the lc element before the requests tab is clicked.
            actions1.moveToElement(PageObject.lc).build().perform();
            pageObject.clickzayavki();
            pageObject.New_zayavka1();
            pageObject.inserttext("текст для проверки");
            pageObject.buttonzayvka1();
            pageObject.committext();
            // The comment text is read before the reload so it can be compared with the text read
            // after the reload.
            String S1 = pageObject.textzayakvacomment.getText();
            System.out.println(S1);
            // The reload checks that the saved comment is still there once the page is fetched again.
            driver.navigate().refresh();
            pageObject.committext();
            String S2 = pageObject.textzayakvacomment.getText();
            System.out.println(S2);
            // Objects.equals also treats two null values as a match, but getText on a WebElement
            // returns a String.
            if (Objects.equals(S1, S2)){
                System.out.println("тест 3 выполнен успешно");}
            else {
                System.out.println("тест 3 провален");}
        } finally {
            // The driver quits on both the pass branch and the fail branch, and after an
            // exception in an earlier step.
            driver.quit();
        }

    }
}
