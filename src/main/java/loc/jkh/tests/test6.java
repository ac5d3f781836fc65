package loc.jkh.tests;

import java.util.concurrent.TimeUnit;

import loc.jkh.pages.PageObject;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.interactions.Actions;

/**
 * Класс в котором создаются тесты для страницы.
 * Набор проверок проходимых на необходимой странице сайта.
 * Тесты 6й страницы
 */
public class test6 {
    /**
     * These fields are static and shared, and setup6 must run first.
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
    public static void setup6(String url, String chromedriver){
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
     * метод авторизации аккаунта используя в качестве данных 2 переменные: логин и пароль
     * @param l = логин
     * @param p = пароль
     */
    public static void login_auto6(String l, String p) {
        try {
            pageObject.newautofication();
            pageObject.inputLogin(l);
            pageObject.inputPassword(p);
            pageObject.clickLoginButton();
            // The session stays open after login, because schedule continues in the same browser.
            driver.navigate().refresh();
        } catch (RuntimeException e) {
            // A failed login ends the test, so the browser closes here.
            driver.quit();
            throw e;
        }

    }

    /**
     * сценарий теста:
     * 1. нажать на вкладку информация;
     * 2. нажатие график работы;
     * 3. проверка работоспособности перехода и отображения информации
     * 4. сообщение о выполнении теста с успешным или не успешным исходом.
     */
    public static void schedule(){
        try {
            Actions actions1 = new Actions(driver);
            // The mouse hovers over lc before the schedule item is clicked.
            actions1.moveToElement(PageObject.lc).build().perform();
            pageObject.click_schedule();
            String text = pageObject.outputtext.getText();
            // The text is printed before the check, so the console shows what was read even when the
            // test fails.
            System.out.println(text);

            // Any text at all counts as a pass, because the test checks only that the schedule is
            // shown, not what it says.
            if (!"".equals(text)) {
                System.out.println("тест 6 пройден успешно");
            }
            else {
                System.out.println("тест 6 провален");
            }
        } finally {
            // The driver quits whatever the outcome.
            driver.quit();
        }

    }
}
