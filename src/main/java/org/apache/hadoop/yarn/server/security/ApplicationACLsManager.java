/*
 * Stores each application's ACL map in memory and decides whether a caller may view or modify an
 * application. Access is granted if ACLs are off, or the caller owns the application, or the
 * caller is in the admin ACL or in the application's ACL for that access type, or the access is
 * viewing and the caller is in the default view ACL.
 */
package org.apache.hadoop.yarn.server.security;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.security.UserGroupInformation;
import org.apache.hadoop.yarn.api.records.ApplicationAccessType;
import org.apache.hadoop.yarn.api.records.ApplicationId;
import org.apache.hadoop.yarn.conf.YarnConfiguration;

public class ApplicationACLsManager {

  private final Configuration conf;
  private final Map<ApplicationId, Map<ApplicationAccessType, String>> acls =
      new HashMap<ApplicationId, Map<ApplicationAccessType, String>>();

  public ApplicationACLsManager(Configuration conf) {
    this.conf = conf;
  }

  public void addApplication(ApplicationId appId,
      Map<ApplicationAccessType, String> appAcls) {
    // A second call for the same id replaces the earlier map; the map is kept by reference.
    acls.put(appId, appAcls);
  }

  public boolean checkAccess(UserGroupInformation callerUGI,
      ApplicationAccessType applicationAccessType, String applicationOwner,
      ApplicationId applicationId) {
    Map<ApplicationAccessType, String> appAcls = acls.get(applicationId);
    // Any setting but "true", ignoring case, leaves ACLs off, and then every caller passes; this
    // includes an unset setting, since parseBoolean(null) is false.
    return !Boolean.parseBoolean(conf.get(YarnConfiguration.YARN_ACL_ENABLE))
        || callerUGI.getShortUserName().equals(applicationOwner)
        || isIn(callerUGI, conf.get(YarnConfiguration.YARN_ADMIN_ACL))
        || appAcls != null && isIn(callerUGI, appAcls.get(applicationAccessType))
        || applicationAccessType == ApplicationAccessType.VIEW_APP
            && isIn(callerUGI, conf.get("yarn.app.default.view-acl"));
  }

  // An ACL lists comma-separated users, then a space, then comma-separated groups.
  private static boolean isIn(UserGroupInformation ugi, String acl) {
    if (acl == null) {
      return false;
    }
    // For "alice,bob ops", parts are "alice,bob" and "ops"; an ACL with no space has no group
    // part.
    String[] parts = acl.split(" ", 2);
    return Arrays.asList(parts[0].split(",")).contains(ugi.getShortUserName())
        || parts.length > 1 && Arrays.stream(parts[1].split(","))
            .anyMatch(Arrays.asList(ugi.getGroupNames())::contains);
  }
}
