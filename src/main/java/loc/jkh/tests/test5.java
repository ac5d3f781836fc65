package loc.jkh.tests;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import loc.jkh.pages.PageObject;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.interactions.Actions;

/**
 * Класс в котором создаются тесты для страницы.
 * Набор проверок проходимых на необходимой странице сайта.
 * Тесты 5й страницы
 */
public class test5 {
    /**
     * These fields are static, so setup5 has to run before login_auto5 and information can use
     * them.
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
    public static void setup5(String url, String chromedriver){
        // путь к файлу chromedriver.exe
        System.setProperty("webdriver.chrome.driver", chromedriver);
        // запуск браузера
        driver = new ChromeDriver();
        // вызываем класс PageObject.java
        pageObject = new PageObject(driver);
        // параметры для браузера (полное окно в мониторе, время ожидания этапов и ссылка на тестируемый сайт по url)
        driver.manage().window().maximize();
        // Every element lookup waits up to 10 seconds.
        driver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
        driver.get(url);

    }

    /**
     * метод авторизации используя в качестве данных 2 переменные: логин и пароль
     * @param l = логин
     * @param p = пароль
     */
    public static void login_auto5(String l, String p) {
        try {
            pageObject.newautofication();
            pageObject.inputLogin(l);
            pageObject.inputPassword(p);
            pageObject.clickLoginButton();
            // The session stays open after login, because information continues in the same browser.
            driver.navigate().refresh();
        } catch (RuntimeException e) {
            // A failed login ends the test, so the browser closes here.
            driver.quit();
            throw e;
        }

    }
    /**
     * сценарий тестов с условием проверки на одном кейсе:
     * 1. при нажатии на страницу информация;
     * 2. нажатие на ЛС
     * 3. просмотр списка лицевых счетов с соответствием ЛС с ЛК
     * 4. сообщение о выполнении теста с успешным или не успешным исходом
     */

    public static void information(){
        try {
            Actions actions1 = new Actions(driver);
            // The mouse hovers over the lc element before the information item is clicked.
            actions1.moveToElement(PageObject.lc).build().perform();
            pageObject.clickinformation();
            pageObject.click_account_choice();
            pageObject.click_lc_insert();
            // The chosen account number is read from lc_insert and compared with lc_a, which the test
            // takes as the account of the personal cabinet.
            String lc_text1 = pageObject.lc_insert.getText();
            String lc_text2 = pageObject.lc_a.getText();
            // The test passes only on an exact string match, so even a difference in whitespace or
            // case fails it.
            if (Objects.equals(lc_text1, lc_text2)){
                System.out.println("тест 5 выполнен успешно");}
            else {
                System.out.println("тест 5 провален");}
        } finally {
            // The driver quits after either result, and after an exception in an earlier step.
            driver.quit();
        }


    }
}
