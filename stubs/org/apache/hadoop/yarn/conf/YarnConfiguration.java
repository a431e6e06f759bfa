// Stand-in: the names of the ACL settings.
package org.apache.hadoop.yarn.conf;

public class YarnConfiguration {

  public static final String YARN_ACL_ENABLE = "yarn.acl.enable";
  public static final String YARN_ADMIN_ACL = "yarn.admin.acl";
}
