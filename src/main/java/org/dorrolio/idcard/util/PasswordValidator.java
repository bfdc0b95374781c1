package org.dorrolio.idcard.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Password rule used by Validation for new passwords: at least 8 characters with at least one
 * digit, one lower-case letter, one upper-case letter and one character that is neither a letter
 * nor a digit. For example "Agent#2024" passes and "agent2024" does not.
 */
public class PasswordValidator {

    private static final String PASSWORD_PATTERN =
            "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{8,})";

    private static PasswordValidator passwordValidator;
    private final Pattern pattern;

    private PasswordValidator() {
        pattern = Pattern.compile(PASSWORD_PATTERN);
    }

    public static synchronized PasswordValidator getInstance() {
        if (passwordValidator == null)
            passwordValidator = new PasswordValidator();
        return passwordValidator;
    }

    /**
     * Returns true when the whole password follows the rule above.
     */
    public boolean validate(final String password) {
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }
}
