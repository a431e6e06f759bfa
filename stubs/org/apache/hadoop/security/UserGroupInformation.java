// Stand-in: a user's short name and group names.
package org.apache.hadoop.security;

public class UserGroupInformation {

  private final String user;
  private final String[] groups;

  private UserGroupInformation(String user, String[] groups) {
    this.user = user;
    this.groups = groups;
  }

  public static UserGroupInformation createRemoteUser(String user) {
    // A remote user here has no groups, whereas Hadoop looks groups up through its configured
    // group mapping.
    return new UserGroupInformation(user, new String[0]);
  }

  public static UserGroupInformation createUserForTesting(String user,
      String[] groups) {
    return new UserGroupInformation(user, groups);
  }

  public String getShortUserName() {
    // Returns the name unchanged; Hadoop derives it from the principal, dropping a Kerberos realm.
    return user;
  }

  public String[] getGroupNames() {
    return groups;
  }
}
