/*
 * Builds the app's full endpoint URLs from one base URL and keeps them in a lazily created shared
 * instance. The constructor gets the base URL from getBaseUrl, which looks up the "base_url"
 * preference, and appends each relative path to it once, so every field holds the base URL as it
 * was at construction time. saveBaseUrl runs a new base URL through computeFinalBaseUrl and
 * persists it only when it differs from the current one. resetInstance then replaces the instance
 * and rebuilds the network component, and makeUrl joins other paths to the same base.
 */
package com.bralenia.adda.helpers;

import com.bralenia.adda.dagger.NetworkComponentProvider;

public class UrlHelper {

    /**
     * Passed as the second argument of the preference lookup in getBaseUrl, alongside the
     * "base_url" key.
     */
    public static final String adda = "https://portal.example";

    /**
     * Set once in the constructor, and every endpoint below is this value plus a path, so moving
     * to a new host needs a new instance rather than edits to single fields.
     */
    public final String baseUrl;

    /**
     * Each endpoint string is fixed when the constructor runs; the final ones change only when
     * resetInstance builds a new instance, while the non-final ones can also be reassigned by
     * other code.
     */
    public final String indexLoad;
    public final String login;
    public final String logout;
    public final String signUp;
    public final String emergencyList;
    public final String getUserProfile;
    public final String updateProfile;
    public final String forgotPassword;
    public final String changePassword;
    public final String searchAdda;
    public final String getAdda;
    public final String generateOTP;
    public final String mobileJoin;
    public final String createJoin;
    public final String emailCheck;
    public String markAllNotification;
    public String markSingleNotification;
    public String getNotificationData;
    public final String shareMsg;
    public final String getUnreadNotification;
    public String getAllNotification;
    public final String getMyAddaSearchData;
    public final String groups;
    public final String conversationBlock;
    public final String postAlbum;
    public final String getGroups;
    public final String postPoll;
    public final String leaveGroup;
    public final String addNeighbour;
    public final String postDM;
    public final String createForum;
    public final String createGroup;
    public final String joinGroup;
    public String getDues;
    public String getBill;
    public final String getExpectedVisitor;
    public final String deleteExpectedVisitor;
    public final String addExpectedVisitor;
    public final String updateExpectedVisitor;
    public final String reportGatekeeperEntry;
    public final String suggestVendor;
    public final String buzzar;
    public String buzzarDesc;
    public final String buzzarVendor;
    public final String buzzarCities;
    public final String classifieds;
    public final String postClassified;
    public String facility;
    public final String postHelpdesk;
    public final String softwareHelp;
    public final String activity;
    public final String bookService;
    public final String alertGK;
    public final String getPanicConfig;
    public final String setPanicConfig;
    public final String notifyAlbumUpload;
    public final String getFiles;
    public final String sendMail;
    public String initPayment;
    public String calculateTDR;
    public final String iHavePaid;
    public final String uploadFile;
    public final String termsPage;
    public String groupsPage;

    public final String trackFeePage;

    /**
     * Returned by getInstance and replaced wholesale by resetInstance, so a caller that keeps an
     * old reference keeps the old URLs.
     */
    private static UrlHelper instance;

    public final String deleteRepeatVisitor;
    public final String modules;

    public String updateChildElderly;
    public String myFlatDocuments;


    /**
     * The base URL is read first because every assignment below concatenates onto it.
     */
    public UrlHelper(){
        baseUrl = getBaseUrl();

        indexLoad = baseUrl + "/api/index_load";
        login = baseUrl + "/api/loginUser";
        logout = baseUrl + "/api/logOut";
        signUp = baseUrl + "/api/signup_V2";
        emergencyList = baseUrl + "/api/getEmergencyContacts";
        getUserProfile = baseUrl + "/api/getProfileDetails_ver2";
        updateProfile = baseUrl + "/api/updatePersonalProfile";
        forgotPassword = baseUrl + "/api/forgotPassword";
        changePassword = baseUrl + "/api/changePassword";
        searchAdda = baseUrl + "/adda2/searchMyADDA_v2";
        getAdda = baseUrl + "/api/getAddasLike";
        generateOTP = baseUrl + "/api/generateOTP";
        mobileJoin = baseUrl + "/api/mobileJoin";
        createJoin = baseUrl + "/api/create_join";
        emailCheck = baseUrl + "/api/emailCheck";
        markAllNotification = baseUrl + "/api/markAllNotificationsRead";
        markSingleNotification = baseUrl + "/api/markSingleNotificationRead";
        getNotificationData = baseUrl + "/api/getNotificationData";
        shareMsg = baseUrl + "/api/shareMessage";
        getUnreadNotification = baseUrl + "/api/getUnreadNotifications";
        getAllNotification = baseUrl + "/api/getAllNotifications";
        getMyAddaSearchData =  baseUrl + "/api/getDataForMyADDASearch";
        groups = baseUrl + "/api/groups";
        conversationBlock = baseUrl + "/adda2/conversation_block";
        postAlbum = baseUrl + "/api/postAlbum";
        getGroups = baseUrl + "/api/getGroups";
        postPoll = baseUrl + "/api/postPoll";
        leaveGroup = baseUrl + "/api/leaveGroup";
        addNeighbour = baseUrl + "/api/addNeighbours";
        postDM = baseUrl + "/api/post_direct_msg";
        createForum = baseUrl + "/adda2/createReply_forum_ver2";
        createGroup = baseUrl + "/adda2/createReply_group_ver2";
        joinGroup = baseUrl + "/api/joinGroup";
        getDues = baseUrl + "/api/getDues";
        getBill = baseUrl + "/api/getbill";
        updateChildElderly = baseUrl + "/adda2/updateChildElderly";
        myFlatDocuments = baseUrl + "/adda2/myFlatDocuments";
        getExpectedVisitor = baseUrl + "/api/getAllExpectedVisitors";
        deleteExpectedVisitor = baseUrl + "/api/deleteExpectedVisitor";
        deleteRepeatVisitor = baseUrl + "/api/deleteRepeatVisitor";
        addExpectedVisitor = baseUrl + "/adda2/addExpectedVisitorVer2";
        updateExpectedVisitor = baseUrl + "/api/updateRepeatVisitor";
        reportGatekeeperEntry = baseUrl + "/api/reportGatekeeperEntry";
        suggestVendor = baseUrl + "/api/suggestVendor";
        buzzar = baseUrl + "/api/buzzar";
        buzzarDesc = baseUrl + "/api/buzzar_desc";
        buzzarVendor = baseUrl + "/api/buzzar_vendors";
        buzzarCities = baseUrl + "/api/getBuzzarCities";
        classifieds = baseUrl + "/api/classifieds";
        postClassified = baseUrl + "/api/postClassified";
        facility = baseUrl + "/api/facilityFunctions";
        postHelpdesk = baseUrl + "/api/postHelpDeskTicket";
        softwareHelp = baseUrl + "/api/softwareHelp";
        activity = baseUrl + "/api/activity_actions";
        bookService = baseUrl + "/adda2/book_services";
        alertGK = baseUrl + "/api/alertGatekeeper";
        getPanicConfig = baseUrl + "/api/getPanicAlertConfiguration";
        setPanicConfig = baseUrl + "/api/setPanicAlertConfiguration";
        notifyAlbumUpload = baseUrl + "/api/notifyAlbumUpload";
        getFiles = baseUrl + "/api/getFiles";
        sendMail = baseUrl + "/api/profileSendMail";
        initPayment = baseUrl + "/api/initPayment";
        calculateTDR = baseUrl + "/api/calculateTDR";
        iHavePaid = baseUrl + "/api/IHavePaid";
        uploadFile = baseUrl + "/api/uploadFile";
        termsPage = baseUrl + "/home/termsOfService_text.php";
        groupsPage = baseUrl + "/myadda/#/myadda/groups/my-groups";
        trackFeePage = baseUrl + "/modules/maintenance_fee_trackFees_";
        modules = baseUrl + "/modules";
    }

    /**
     * The instance is created on the first call only; later calls return the same object until
     * resetInstance swaps it.
     */
    public static UrlHelper getInstance(){
        if (instance == null) {
            instance = new UrlHelper();
        }
        return instance;
    }

    /**
     * Always builds a fresh instance, which reads the saved base URL again, and only then asks
     * NetworkComponentProvider to rebuild, so the new instance already exists when that rebuild
     * runs.
     */
    public static void resetInstance() {
        instance = new UrlHelper();
        NetworkComponentProvider.rebuildNetworkComponent();
    }

    /**
     * Compares the normalized URL with the live instance's baseUrl, so an instance must already
     * exist. Only a changed value is written under "base_url" and triggers resetInstance, so
     * saving the same URL twice causes no rebuild.
     */
    public static void saveBaseUrl(String baseUrl) {
        String finalBaseUrl = computeFinalBaseUrl(baseUrl);
        if (!finalBaseUrl.equals(instance.baseUrl)) {
            PreferenceHelper.getInstance().saveString("base_url", finalBaseUrl);
            resetInstance();
        }
    }

    private static String computeFinalBaseUrl(String baseUrl) {
        String subDomain = PreferenceHelper.getInstance().getString("base_url_sub_domain");
        if ("demo".equals(subDomain)) {
            String demoUrl = "https://demo.portal.example";
            if ("https://in.portal.example".equals(baseUrl)) {
                demoUrl = "https://demoin.portal.example";
            }
            baseUrl = demoUrl;
        }
        return baseUrl;
    }

    private String getBaseUrl() {
        return PreferenceHelper.getInstance().getString("base_url", adda);
    }

    public String makeUrl(String urlMethod) {
        return (urlMethod.contains("http://") | urlMethod.contains("https://")) ? urlMethod : baseUrl + urlMethod;
    }
}
