/*
 * Checks that a configured default view ACL lets the users and groups it lists view an application
 * that registered an empty ACL map, but not modify it. Two users are tried: one named directly in
 * the ACL, and one reached only through group membership.
 */
package org.apache.hadoop.yarn.server.security;

import java.util.HashMap;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.security.UserGroupInformation;
import org.apache.hadoop.yarn.api.records.ApplicationAccessType;
import org.apache.hadoop.yarn.api.records.ApplicationId;
import org.apache.hadoop.yarn.conf.YarnConfiguration;
import org.junit.Assert;
import org.junit.Test;

public class TestApplicationDefautlViewAcl {

  private static final String ADMIN_USER = "adminuser";
  private static final String APP_OWNER = "appuser";
  /**
   * Space-separated in AccessControlList form: the user list comes first, then the group list.
   */
  private static final String APP_DEFAULT_VIEW_ACL = "testuser1 yarnreadgroup";
  private static final String TESTUSER1 = "testuser1";
  private static final String TESTUSER2 = "testuser2";

  @Test
  public void testCheckAccessWithDefaultViewACLS() {
    Configuration conf = new Configuration();
    conf.setBoolean(YarnConfiguration.YARN_ACL_ENABLE, true);
    // The admin ACL names only adminuser, so neither test user can pass as an admin.
    conf.set(YarnConfiguration.YARN_ADMIN_ACL, ADMIN_USER);
    conf.set("yarn.app.default.view-acl", APP_DEFAULT_VIEW_ACL);

    ApplicationACLsManager aclsManager =
        new ApplicationACLsManager(conf);

    // This map is left empty so that the view grants asserted below can only come from the default
    // setting.
    Map<ApplicationAccessType, String> aclMap =
        new HashMap<ApplicationAccessType, String>();

    ApplicationId appId = ApplicationId.newInstance(1, 1);
    aclsManager.addApplication(appId, aclMap);

    UserGroupInformation testUser1 = UserGroupInformation
        .createRemoteUser(TESTUSER1);
    // testuser1 is named directly in the user part of the default ACL.
    Assert.assertTrue(aclsManager.checkAccess(testUser1,
        ApplicationAccessType.VIEW_APP, APP_OWNER, appId));
    Assert.assertFalse(aclsManager.checkAccess(testUser1,
        ApplicationAccessType.MODIFY_APP, APP_OWNER, appId));

    String[] group = { "yarnreadgroup" };
    // testuser2 is not named, but belongs to yarnreadgroup from the group part.
    UserGroupInformation testUser2 = UserGroupInformation
        .createUserForTesting(TESTUSER2, group);

    Assert.assertTrue(aclsManager.checkAccess(testUser2,
        ApplicationAccessType.VIEW_APP, APP_OWNER, appId));
    // The view grant does not extend to MODIFY_APP.
    Assert.assertFalse(aclsManager.checkAccess(testUser2,
        ApplicationAccessType.MODIFY_APP, APP_OWNER, appId));

  }

}
