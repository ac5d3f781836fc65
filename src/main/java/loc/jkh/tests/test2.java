package loc.jkh.tests;

import java.util.concurrent.TimeUnit;

import loc.jkh.pages.PageObject;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.interactions.Actions;

/**
 * Класс в котором создаются тесты для страницы.
 * Набор проверок проходимых на необходимой странице сайта
 */

public class test2 {
    /**
     * These fields are static and shared, so setup2 must run before Login_auto1 or menu_forum, or
     * they throw NullPointerException.
     */
    public static WebDriver driver;
    public static PageObject pageObject;

    /**
     * Метод подготовки браузера: запуск Chrome, настройка окна и ожидания, открытие сайта.
     * Имеет 2 входящих переменных для хранения url и пути к драйверу браузера для Selenium
     *
     * @param url - переменная для хранения url сайта
     * @param chromedriver - путь к драйверу браузера Chrome
     *
     */
    public static void setup2(String url, String chromedriver){
        // путь к файлу chromedriver.exe
        System.setProperty("webdriver.chrome.driver", chromedriver);
        // запуск браузера
        driver = new ChromeDriver();
        // вызываем класс PageObject.java
        pageObject = new PageObject(driver);
        // параметры для браузера (полное окно в мониторе, время ожидания этапов и ссылка на тестируемый сайт по url)
        driver.manage().window().maximize();

        // Every element lookup waits up to 20 seconds before it fails.
        driver.manage().timeouts().implicitlyWait(20, TimeUnit.SECONDS);
        driver.get(url);

    }

    /**
     * метод авторизации с использованием логина и пароля
     * @param l = логин
     * @param p = пароль
     */

    public static void Login_auto1(String l, String p) {
        try {
            pageObject.newautofication();
            pageObject.inputLogin(l);
            pageObject.inputPassword(p);
            pageObject.clickLoginButton();
            // This method does not quit the driver after a login, so menu_forum has to run after
            // it in the same session.
            driver.navigate().refresh();
        } catch (RuntimeException e) {
            // A failed login ends the test, so the browser closes here.
            driver.quit();
            throw e;
        }

    }

    /**
     * Метод который выполняет проверку работоспособности разделов основного меню и
     * переходов по страницам подменю
     **/

    public static void menu_forum(){
        try {
            pageObject.clickicon();
            Actions actions1 = new Actions(driver);
            // The mouse hovers over the static PageObject.lc element, which the next click may need to
            // be shown first.
            actions1.moveToElement(PageObject.lc).build().perform();
            pageObject.clickzayavki();
            pageObject.clickicon2();
            pageObject.clickicon1();
        } finally {
            // The session closes here, also after a failed click, and the success message prints
            // only when every click finished without an exception.
            driver.quit();
        }
        System.out.println("тест 2 пройден успешно");
    }

}
