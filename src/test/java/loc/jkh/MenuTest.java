package loc.jkh;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.openqa.selenium.NoSuchElementException;

/**
 * Drives menu.main as a user does, against the site stand-in of stubs/, started here the way the
 * README starts it.
 */
class MenuTest {
    static final String CHROMEDRIVER = "/usr/bin/chromedriver", LOGIN = "user", PASSWORD = "secret";
    static final String JAVA = Path.of(System.getProperty("java.home"), "bin", "java").toString();
    static Process site;
    static String url;

    @BeforeAll
    static void startSite() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        site = new ProcessBuilder(JAVA, "stubs/JkhSite.java", String.valueOf(port), LOGIN, PASSWORD)
                .redirectErrorStream(true).start();
        // The stand-in prints its address once it listens.
        new BufferedReader(new InputStreamReader(site.getInputStream())).readLine();
        url = "http://127.0.0.1:" + port + "/";
    }

    @AfterAll
    static void stopSite() {
        site.destroy();
    }

    /**
     * Runs menu.main with the four settings and then the keys, and returns what it printed. Like a
     * terminal, the input hands out one line a read and reports nothing available; it fails once
     * it has no more, where a terminal would wait.
     */
    static String run(String password, String... keys) throws IOException {
        List<String> lines = new ArrayList<>(List.of(CHROMEDRIVER + "\n", url + "\n", LOGIN + "\n", password + "\n"));
        lines.addAll(List.of(keys));
        InputStream in = new InputStream() {
            byte[] line = {};
            int pos;

            int left() throws IOException {
                if (pos == line.length) {
                    if (lines.isEmpty())
                        throw new IOException("no more input");
                    line = lines.remove(0).getBytes(UTF_8);
                    pos = 0;
                }
                return line.length - pos;
            }

            public int read() throws IOException {
                left();
                return line[pos++] & 0xff;
            }

            public int read(byte[] b, int off, int len) throws IOException {
                int n = Math.min(len, left());
                System.arraycopy(line, pos, b, off, n);
                pos += n;
                return n;
            }
        };
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(in);
        System.setOut(new PrintStream(out, true, UTF_8));
        try {
            menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        return out.toString(UTF_8);
    }

    @Test
    void key0ListsTheTestsAfterAnUnknownKeyShowsTheMenuAgain() throws IOException {
        String out = run(PASSWORD, "x\n", "0 ");
        assertEquals(2, out.split("9\\.  выход").length - 1);
        assertTrue(out.contains("информация по каждому тесту:\n1. - Проверка авторизации\n2. - Проверка заявок АДС '1'\n"
                + "3. - Проверка заявок АДС '2'\n4. - Проверка поиска сайта\n5. - Проверка лицевых счетов\n"
                + "6. - проверка вывода графиков в редакции 'старт'\n7. - авторизация с мобильного приложения\n"), out);
    }

    @Test
    void aCarriageReturnBeforeTheLineFeedLeavesTheNextKeyToTheMenu() throws IOException {
        String out = run(PASSWORD, "0\r\n", "0 ");
        assertEquals(2, out.split("информация по каждому тесту:").length - 1);
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "1 | autotest1\\nтест 1 выполнен успешно\\n",
            "2 | autotest2\\nтест 2 пройден успешно\\n",
            "3 | autotest3\\nтекст для проверки\\nтекст для проверки\\nтест 3 выполнен успешно\\n",
            "4 | autotest4\\nтест 4 выполнен успешно\\n",
            "5 | autotest5\\nтест 5 выполнен успешно\\n",
            "6 | autotest6\\n[^\\n]+\\nтест 6 пройден успешно\\n",
            "7 | autotest7\\nтест успешно пройден\\n"})
    void keys1To7RunOneTestEach(String key, String expected) throws IOException {
        String out = run(PASSWORD, key + " ");
        assertTrue(out.matches("(?s).*" + expected + ".*"), out);
    }

    @Test
    void key8RunsAllSeven() throws IOException {
        String out = run(PASSWORD, "8 ");
        assertTrue(out.matches("(?s).*начало прогона\nтест 1 выполнен успешно\nтест 2 пройден успешно\n"
                + "текст для проверки\nтекст для проверки\nтест 3 выполнен успешно\nтест 4 выполнен успешно\n"
                + "тест 5 выполнен успешно\n[^\n]+\nтест 6 пройден успешно\nтест успешно пройден\nготово\n.*"), out);
    }

    @Test
    void key9EndsTheProgram() throws Exception {
        Process app = new ProcessBuilder(JAVA, "-cp", System.getProperty("java.class.path"), "loc.jkh.menu")
                .redirectErrorStream(true).start();
        app.getOutputStream().write((CHROMEDRIVER + "\n" + url + "\n" + LOGIN + "\n" + PASSWORD + "\n").getBytes(UTF_8));
        app.getOutputStream().flush();
        BufferedReader out = new BufferedReader(new InputStreamReader(app.getInputStream()));
        for (String line = out.readLine(); !line.startsWith("9.  "); line = out.readLine())
            ;
        app.getOutputStream().write("9\n".getBytes(UTF_8));
        app.getOutputStream().flush();
        assertEquals(0, app.waitFor());
    }

    @Test
    void wrongPasswordLeavesKey5OnTheLoginForm() {
        assertThrows(NoSuchElementException.class, () -> run("wrong", "5 "));
    }
}
