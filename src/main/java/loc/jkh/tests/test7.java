package loc.jkh.tests;

import java.util.concurrent.TimeUnit;

import loc.jkh.pages.PageObject;

import org.openqa.selenium.Dimension;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;

/**
 * This class opens a small browser window for the mobile menu tests.
 */
public class test7 {
    /**
     * These fields are static, so setup7 has to run before login_auto7 and lc_chet can use them.
     */
    public static WebDriver driver;
    public static PageObject pageObject;
    /**
     * Метод подготовки браузера: запуск Chrome, окно 500x500, настройка ожидания, открытие сайта.
     * Имеет 2 входящих переменных для хранения url и пути к драйверу браузера для Selenium
     *
     * @param url - переменная для хранения url сайта
     * @param chromedriver - путь к драйверу браузера Chrome
     */
    public static void setup7(String url, String chromedriver){
        System.setProperty("webdriver.chrome.driver", chromedriver);
        driver = new ChromeDriver();
        pageObject = new PageObject(driver);
        // The window is fixed at 500 by 500 pixels instead of maximized, so the site shows its
        // mobile layout and menu.
        driver.manage().window().setSize(new Dimension(500,500));

        // Every element lookup waits up to 10 seconds.
        driver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
        driver.get(url);

    }

    /**
     * Инструмент авторизации пользователя
     * @param l = логин
     * @param p = пароль
     */
    public static void login_auto7(String l, String p) {
        try {
            pageObject.newautofication();
            pageObject.inputLogin(l);
            pageObject.inputPassword(p);
            pageObject.clickLoginButton();
            // The session stays open after login, because lc_chet continues in the same browser.
            driver.navigate().refresh();
        } catch (RuntimeException e) {
            // A failed login ends the test, so the browser closes here.
            driver.quit();
            throw e;
        }

    }

    /**
     * Методика работы мобильного меню, ссылок в версии для мобильного устройства
     * Этапы проверки:
     * 1. развернуть мобильное меню
     * 2. выбрать и нажать на меню лицевой счет в мобильном меню
     * 3. нажатие на страницу мобильного меню счетов
     *
     */

    public static void lc_chet(){

        // These clicks go in order, because each mobile menu level has to be open before its child
        // item can be found.
        try {
            pageObject.click_menu_mobile();
            pageObject.click_menu_lc_mobile();
            pageObject.click_menu_lc_datachet_mobile();
        } finally {
            driver.quit();
        }
        // The message prints only when all three clicks and quit finished without an exception.
        System.out.println("тест успешно пройден");
    }
}
