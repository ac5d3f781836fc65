/*
 * Wraps the pages of one site as a Selenium page object. The constructor has PageFactory bind each
 * @FindBy field to a lazy element proxy. Each method then does a single click, key entry or text
 * read on one of those elements. Callers drive a scenario by calling the methods in the order the
 * pages appear, for example opening authorization, entering the login and password, then pressing
 * the login button. Nothing here waits for or checks any element, so each element must be on the
 * page when its method runs.
 */
package loc.jkh.pages;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class LoginPage {
    /**
     * Lets callers of the page object reach the same browser session that was used to bind the
     * elements.
     */
    public  WebDriver driver;

    /**
     * Static, so one field is shared by every LoginPage instance rather than held per page.
     */
    @FindBy (linkText = "Личный кабинет")
    public static WebElement lc;
    @FindBy(linkText = "Общая информация")
    private WebElement informations;
    @FindBy(linkText = "Авторизация")
    private WebElement autofication;
    @FindBy(className = "window__input")
    private  WebElement loginField;
    @FindBy(name = "USER_PASSWORD")
    private  WebElement passwordField;
    @FindBy(className = "window__button")
    private WebElement loginButton;
    @FindBy(className = "logo__image-img")
    private WebElement icon;
    @FindBy(linkText = "Мои заявки")
    private WebElement zayavki;
    /**
     * These XPaths depend on the exact nesting of the markup, so a change in layout makes the
     * lookup fail when the element is used, not when the page is built.
     */
    @FindBy(xpath = "//*[@id=\"comp_d5e4045c569c226be94fc012a0c97167\"]/div/table/thead/tr/td[4]/nobr/a[1]/img")
    private WebElement icon1;
    @FindBy(xpath = "//*[@id=\"comp_d5e4045c569c226be94fc012a0c97167\"]/div/table/thead/tr/td[4]/nobr/a[2]/img")
    private WebElement icon2;
    @FindBy(linkText = "Создать заявку")
    private WebElement new_zayavka;
    @FindBy(xpath = "//*[@id=\"requests__window\"]/form/div[2]/textarea")
    private WebElement windowtext;
    @FindBy(xpath = "//*[@id=\"requests__window\"]/form/input[6]")
    private WebElement buttonnewzayavka;
    @FindBy(xpath = "//*[@id=\"comp_d5e4045c569c226be94fc012a0c97167\"]/p/font")
    public WebElement textzayakvacomment;
    @FindBy(className = "search__input")
    private WebElement searhclick;
    @FindBy(className = "search__button")
    private WebElement search_button;
    @FindBy(className = "errortext")
    public WebElement errortext;
    @FindBy(className = "citrus-tszh-account-choice")
    private WebElement account_choice;
    @FindBy(xpath = "/html/body/div[1]/div/div/div[3]/div[1]/form/select/option[2]")
    public WebElement lc_insert;
    @FindBy(xpath = "/html/body/div[1]/div/div/div[2]/div/div/p[1]/a")
    public WebElement lc_a;
    @FindBy(linkText = "Графики")
    private WebElement schedules;
    @FindBy(xpath = "/html/body/div[1]/div/div/div[2]/div[2]/p/font")
    public WebElement outputtext;


    /**
     * The proxies look their element up through driver each time they are used, so building the
     * page succeeds even when none of the elements are shown yet.
     */
    public LoginPage(WebDriver driver){
        PageFactory.initElements(driver,this);
        this.driver = driver;
    }

    public void newautofication(){
        autofication.click();
    }

    public  void lc(){
        lc.click();
    }

    /**
     * sendKeys adds to whatever text the field already holds and does not clear it first.
     */
    public void inputLogin(String login){
        loginField.sendKeys(login);
    }

    public void inputPassword(String password) { passwordField.sendKeys(password); }

    public void clickLoginButton(){
        loginButton.click();
    }

    public void clickicon(){
        icon.click();
    }

    public void clickzayavki(){
        zayavki.click();
    }

    public void New_zayavka1(){
        new_zayavka.click();
    }

    public void clickicon1(){
        icon1.click();
    }

    public void clickicon2(){
        icon2.click();
    }

    public void inserttext(String text){
        windowtext.sendKeys(text);
    }

    public void buttonzayvka1(){
        buttonnewzayavka.click();
    }

    public void committext(){
        textzayakvacomment.getText();
    }

    public void inputsearh(String text2){
        searhclick.sendKeys(text2);
    }

    public void search_click(){
        search_button.click();
    }

    public void clickinformation(){
        informations.click();
    }

    public void click_account_choice(){
        account_choice.click();
    }

    /**
     * Picks the second option of the account list by its position, so it selects whichever account
     * is listed second.
     */
    public void click_lc_insert(){
        lc_insert.click();
    }

    public void click_schedule(){
        schedules.click();
    }

}
