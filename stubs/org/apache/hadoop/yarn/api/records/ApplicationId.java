// Stand-in: an application's id, a value.
package org.apache.hadoop.yarn.api.records;

public record ApplicationId(long clusterTimestamp, int id) {

  public static ApplicationId newInstance(long clusterTimestamp, int id) {
    return new ApplicationId(clusterTimestamp, id);
  }
}
