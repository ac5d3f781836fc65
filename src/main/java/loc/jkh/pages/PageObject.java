/*
 * Page object for the housing site: each annotated field locates one link, input or button, and
 * each method clicks that element or types into it. The constructor has PageFactory fill the
 * annotated fields with proxies, so the page is searched only when a method touches an element,
 * and a missing element fails at that call. Callers drive the page by calling methods in the order
 * a user would, such as typing the login and password before clicking the login button.
 */
package loc.jkh.pages;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class PageObject {
	public WebDriver driver;
	
	@FindBy(linkText = "Личный кабинет")
	 public static WebElement lc;
	
	@FindBy(linkText = "Общая информация")
	 private WebElement informations;
	
	@FindBy(linkText = "Авторизация")
	 private WebElement autofication;
	
	@FindBy(className = "window__input")
	private WebElement loginField;
	
	@FindBy(name = "USER_PASSWORD")
	private WebElement passwordField;

	@FindBy(className = "window__button")
	private WebElement loginButton;

	@FindBy(className = "logo__image-img")
	 private WebElement icon;
	
	@FindBy(linkText = "Мои заявки")
	private WebElement zayavki;
	
	/**
	 * This is the image in the first link of the fourth header cell of the table inside the
	 * element with this fixed id; icon2 below differs only in the link index.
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
	
	@FindBy (name = "MESSAGE")
	 public WebElement textzayakvacomment;
	
	@FindBy(className = "search__input")
	 private WebElement searhclick;
	
	@FindBy(className = "search__button")
	 private WebElement search_button;
	
	@FindBy(className = "errortext")
	 public WebElement errortext;
	
	@FindBy(className = "citrus-tszh-account-choice")
	 private WebElement account_choice;
	
	/**
	 * Picks the second option of the account select form through an absolute path, so any change
	 * to the page layout moves it.
	 */
	@FindBy(xpath = "/html/body/div[1]/div/div/div[3]/div[1]/form/select/option[2]")
	 public WebElement lc_insert;
	
	@FindBy(xpath = "/html/body/div[1]/div/div/div[2]/div/div/p[1]/a")
	 public WebElement lc_a;
	
	@FindBy(linkText = "Графики")
	private WebElement schedules;
	
	@FindBy(xpath = "/html/body/div[1]/div/div/div[2]/div[2]/p/font")
	 public WebElement outputtext;
	
	@FindBy(className = "menu-mobi__image")
	private WebElement menu_mobile;
	
	/**
	 * Fourth item of the top menu list, found by its position rather than by its text.
	 */
	@FindBy(xpath = "//*[@id=\"menu_top\"]/div/ul/li[4]/span")
	private WebElement menu_lc_mobile;

	@FindBy(linkText = "Данные счетчиков")
	private WebElement menu_lc_datachet_mobile;
	
	/**
	 * The driver passed here is the one the proxies search through, and the public driver field
	 * keeps it for callers.
	 */
	public PageObject(WebDriver driver) {
	PageFactory.initElements(driver, this);
	this.driver = driver;
	}
	

	public void newautofication() {
		autofication.click();
	}
	
	public void lc() {
		lc.click();
	}
	
	public void inputLogin(String login) {
		loginField.sendKeys(login);
	}

	public void inputPassword(String password) {
		passwordField.sendKeys(password);
	}

	public void clickLoginButton() {
		loginButton.click();

	}
	
	public void clickicon() {
		icon.click();
	}
	
	public void	clickzayavki() {
		zayavki.click();
	}
	 
	public void New_zayavka1() {
		new_zayavka.click();
	}
	
	public void	clickicon1() {
		icon1.click();
	}
	 
	public void	clickicon2() {
		icon2.click();
	}
	
	public void	inserttext(String text) {
		windowtext.sendKeys(text);
	}
	
	public void buttonzayvka1() {
		buttonnewzayavka.click();
	}
	
	public void committext() {
		textzayakvacomment.getText();
	}
	
	public void inputsearh(String text2) {
		searhclick.sendKeys(text2);
	}
	
	public void search_click() {
		search_button.click();
	}
	
	public void clickinformation() {
		informations.click();
	}
	
	public void click_account_choice() {
		account_choice.click();
	}
		
	public void click_lc_insert() {
		lc_insert.click();
	}

	public void click_schedule() {
		schedules.click();
	}

	public void click_menu_mobile() {
		menu_mobile.click();
	}

	public void click_menu_lc_mobile() {
		menu_lc_mobile.click();
	}
	
	public void click_menu_lc_datachet_mobile() {
		menu_lc_datachet_mobile.click();
	}
	
	
	
}
