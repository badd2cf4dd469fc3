/*
 * Expo record with a single url, empty by default.
 */
package com.velnera.sipcore

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class PushOptions : Record {
  @Field
  val url: String = ""
}
