package net.pelsator.app.phone.modules.user.event;

/**
 * User module events.
 */
public class UserEvent {

    /**
     * Posted when registration is finished; carries the credentials the login screen fills in and
     * logs in with.
     */
    public static class UserRegisterEvent {
        private final String userName;
        private final String password;

        public UserRegisterEvent(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }
}
