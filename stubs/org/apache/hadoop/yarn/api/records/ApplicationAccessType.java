// Stand-in: the kinds of access to an application.
package org.apache.hadoop.yarn.api.records;

public enum ApplicationAccessType {
  VIEW_APP, MODIFY_APP
}
