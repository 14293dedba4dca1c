package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's maths teacher: the question of a word problem, and its solution worked out
 * from the problem's numbers and the operation it asks for: an operator between two numbers (加, 减,
 * 乘, 除以, +, -, −, ×, ÷) first, else its words (一共/总共 add, 还剩/剩下 subtract, 多多少/少多少/相差
 * take the difference, 比…少12 subtract and 比…多12 add, 平均/每份 divide, 每天 ... 几天 divide,
 * 每 ... 一共 multiply).
 */
final class Maths {
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    private static final Pattern OPERATOR = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*(加上?|减去?|乘以?|除以|[+\\-−×÷])\\s*(\\d+(?:\\.\\d+)?)");
    private static final Pattern LABEL = Pattern.compile("^\\s*(第[\\d一二三四五六七八九十]+题[：:.、]?|\\d+[.．、](?!\\d)|[(（]\\d+[)）])\\s*");
    private static final Pattern COMPARED = Pattern.compile("比[^，,。；;？?]*?([多少])(\\d+(?:\\.\\d+)?)");

    private Maths() {
    }

    /** The last clause of the problem that asks (ends with ？ or asks 多少/几), or "" when none does. */
    static String question(String problem) {
        String asked = "";
        for (String sentence : problem.split("(?<=[。！？!?])|[，,；;\\n]")) {
            String s = sentence.trim();
            if (s.endsWith("？") || s.endsWith("?") || s.contains("多少") || s.contains("几")) {
                asked = s;
            }
        }
        return asked;
    }

    /** The problems of a page: each line that holds a number and asks something, without its item label (第1题, 1., 2、, (2)). */
    static List<String> problems(String page) {
        List<String> out = new ArrayList<>();
        for (String line : page.split("\\n")) {
            String s = LABEL.matcher(line).replaceFirst("").trim();
            if (NUMBER.matcher(s).find() && !question(s).isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    /** A problem of the same type: the same words, each number one more. */
    static String analogous(String problem) {
        Matcher m = NUMBER.matcher(problem);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(out, new BigDecimal(m.group()).add(BigDecimal.ONE).toPlainString());
        }
        return m.appendTail(out).toString();
    }

    /**
     * An answer in the rows of the app's answer sheet: each line a ["title"…] row of its label (before "：") and a
     * ["text"…] row of the rest.
     */
    static String answerRows(String answer) {
        StringBuilder out = new StringBuilder();
        for (String line : answer.split("\n")) {
            int colon = line.indexOf('：');
            if (colon > 0) {
                out.append("[\"title\"").append(line, 0, colon).append(']');
            }
            out.append("[\"text\"").append(line.substring(colon + 1)).append(']');
        }
        return out.toString();
    }

    /** The worked solution ("列式：…\n答：…") of a problem (its item label dropped), or null when it asks nothing or has fewer than two numbers. */
    static String solve(String problem) {
        problem = LABEL.matcher(problem).replaceFirst("");
        String asked = question(problem);
        List<BigDecimal> numbers = new ArrayList<>();
        Matcher m = NUMBER.matcher(problem);
        while (m.find()) {
            numbers.add(new BigDecimal(m.group()));
        }
        if (asked.isEmpty() || numbers.size() < 2) {
            return null;
        }
        BigDecimal result = numbers.get(0);
        String sign;
        Matcher each = Pattern.compile("每个?(\\D)").matcher(problem);
        Matcher operator = OPERATOR.matcher(problem);
        Matcher compared = COMPARED.matcher(problem);
        if (operator.find()) {
            // 7乘8等于多少: the operator said or written between two numbers
            String said = operator.group(2);
            sign = said.startsWith("加") || said.equals("+") ? "+" : said.startsWith("减") || said.equals("-") || said.equals("−") ? "-"
                    : said.startsWith("乘") || said.equals("×") ? "×" : "÷";
            numbers = List.of(new BigDecimal(operator.group(1)), new BigDecimal(operator.group(3)));
            result = apply(numbers.get(0), sign, numbers.get(1));
        } else if (each.find() && asked.matches(".*(几|多少)个?" + Pattern.quote(each.group(1)) + ".*")) {
            // 每天看15页 … 几天: the count of what 每 names, the total divided by the amount each one takes
            Matcher per = NUMBER.matcher(problem);
            BigDecimal amount = per.find(each.end()) ? new BigDecimal(per.group()) : numbers.get(1);
            numbers = new ArrayList<>(numbers.subList(0, 2));
            if (numbers.get(0).compareTo(amount) == 0) {
                Collections.reverse(numbers);
            }
            sign = "÷";
            result = numbers.get(0).divide(numbers.get(1), 2, RoundingMode.HALF_UP).stripTrailingZeros();
        } else if (asked.contains("多多少") || asked.contains("少多少") || asked.contains("相差")) {
            sign = "-";
            result = numbers.get(0).subtract(numbers.get(1)).abs();
            numbers = numbers.subList(0, 2);
            if (numbers.get(0).compareTo(numbers.get(1)) < 0) {
                numbers = List.of(numbers.get(1), numbers.get(0));
            }
        } else if (compared.find()) {
            // 梨树比桃树少12棵 (桃树45棵): the other number less (少) or more (多) by the compared one
            Matcher other = NUMBER.matcher(problem);
            other.find();
            if (other.start() == compared.start(2)) {
                other.find();
            }
            sign = compared.group(1).equals("少") ? "-" : "+";
            numbers = List.of(new BigDecimal(other.group()), new BigDecimal(compared.group(2)));
            result = apply(numbers.get(0), sign, numbers.get(1));
        } else if (asked.contains("平均") || problem.contains("平均") || asked.contains("每份") || asked.contains("每人")) {
            sign = "÷";
            for (BigDecimal n : numbers.subList(1, numbers.size())) {
                result = result.divide(n, 2, RoundingMode.HALF_UP).stripTrailingZeros();
            }
        } else if (problem.contains("每") && (asked.contains("一共") || asked.contains("总共"))) {
            sign = "×";
            for (BigDecimal n : numbers.subList(1, numbers.size())) {
                result = result.multiply(n);
            }
        } else if (asked.contains("剩") || asked.contains("还有")) {
            sign = "-";
            for (BigDecimal n : numbers.subList(1, numbers.size())) {
                result = result.subtract(n);
            }
        } else {
            sign = "+";
            for (BigDecimal n : numbers.subList(1, numbers.size())) {
                result = result.add(n);
            }
        }
        StringBuilder formula = new StringBuilder();
        for (BigDecimal n : numbers) {
            formula.append(formula.length() == 0 ? "" : sign).append(n.toPlainString());
        }
        String value = result.stripTrailingZeros().toPlainString();
        String answer = asked.replaceAll("[？?]$", "").replaceFirst("多少|几", value);
        return "列式：" + formula + "=" + value + "\n答：" + answer + "。";
    }

    /** a sign b, for the signs of a formula (+, -, ×, ÷). */
    private static BigDecimal apply(BigDecimal a, String sign, BigDecimal b) {
        switch (sign) {
            case "+":
                return a.add(b);
            case "-":
                return a.subtract(b);
            case "×":
                return a.multiply(b);
            default:
                return a.divide(b, 2, RoundingMode.HALF_UP).stripTrailingZeros();
        }
    }
}
