package loc.jkh.tests;

import java.util.concurrent.TimeUnit;

import loc.jkh.pages.PageObject;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;

/**
 * Класс в котором создаются тесты для страницы.
 * Набор проверок проходимых на необходимой странице сайта
 */
public class test4 {
    /**
     * These fields are static and shared, and setup4 must run before search.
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
    public static void setup4(String url, String chromedriver){
        // путь к файлу chromedriver.exe

        System.setProperty("webdriver.chrome.driver", chromedriver);
        // запуск браузера
        driver = new ChromeDriver();
        // вызываем класс PageObject.java
        pageObject = new PageObject(driver);
        // параметры для браузера (полное окно в мониторе, время ожидания этапов и ссылка на тестируемый сайт по url)
        driver.manage().window().maximize();

        // Every element lookup waits up to 20 seconds.
        driver.manage().timeouts().implicitlyWait(20, TimeUnit.SECONDS);
        driver.get(url);

    }

    /**
     * Тест работоспособности поисковой строки сайта
     * Этапы проверки:
     * 1. ввод в поле поиска символа "a"
     * 2. нажатие на кнопку поиска
     * 3. проверка текста ошибки
     * 4. сообщение в консоли результата теста ДА/НЕТ
     */
    public static void search(){
        try {
            pageObject.inputsearh("a");
            pageObject.search_click();
            String text = pageObject.errortext.getText();
            // The test passes only when errortext is empty, so any text in that element counts as a
            // failure.
            if ("".equals(text)){
                System.out.println("тест 4 выполнен успешно");}
            else {
                System.out.println("тест 4 провален");}
        } finally {
            // The driver quits whatever the result, also when an earlier call has thrown an
            // exception.
            driver.quit();
        }

    }
}
