package loc.jkh.tests;

import java.util.concurrent.TimeUnit;

import loc.jkh.pages.PageObject;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;

/**
 * Класс в котором создаются тесты для страницы.
 * Набор проверок проходимых на необходимой странице сайта
 */
public class test1 {
    /**
     * The driver and page object are static, so each setup call replaces the previous browser
     * session for every caller of this class.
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
    public static void setup1(String url, String chromedriver){
        // путь к файлу chromedriver.exe
        System.setProperty("webdriver.chrome.driver", chromedriver);
        // запуск браузера
        driver = new ChromeDriver();
        // вызываем класс PageObject.java
        pageObject = new PageObject(driver);
    // параметры для браузера (полное окно в мониторе, время ожидания этапов и ссылка на тестируемый сайт по url)
        driver.manage().window().maximize();

        // The implicit wait applies to every element lookup, so a missing element makes a call
        // block up to 20 seconds before it fails.
        driver.manage().timeouts().implicitlyWait(20, TimeUnit.SECONDS);
        driver.get(url);

    }

    /**
     * Метод теста входе в личный кабинет.
     * Переменная данного мода это логин и пароль приводящий к успешному входу в ЛК,
     * @param l = логин
     * @param p = пароль
     */
    public static void Login_auto1(String l, String p){
        try {
            pageObject.newautofication();
            pageObject.inputLogin(l);
            pageObject.inputPassword(p);
            pageObject.clickLoginButton();
            // The page reloads after login, and then the session closes, so only the absence of an
            // exception marks this test as passed.
            driver.navigate().refresh();
        } finally {
            // Once quit runs, also after a failed step, the driver cannot be used again, and
            // setup1 must run before any further call.
            driver.quit();
        }
        System.out.println("тест 1 выполнен успешно");

    }

}
