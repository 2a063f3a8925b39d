// Stand-in for the shop server's user and live endpoints (see ShopServer).
package shopserver;

class UserApi {

    static void register() {
    }
}
