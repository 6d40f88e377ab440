package analytics.hit

/**
 * Both subclasses are mutable builders: each add method changes the hit in place and returns the
 * same instance, so calls can be chained.
 */
sealed class Hit {

       data class GaEvent(
              val names: ArrayList<String> = ArrayList(),
              val dimensions: HashMap<Int, String> = HashMap()
       ) : Hit() {

              /**
               * Appends the names in argument order and keeps duplicates; with no arguments the
               * list stays unchanged.
               */
              fun addName(vararg names: String): GaEvent {
                     names.forEach { this.names.add(it) }
                     return this
              }

              /**
               * A repeated key overwrites the value stored earlier.
               */
              fun addDimension(key: Int, value: String): GaEvent {
                     this.dimensions[key] = value
                     return this
              }

       }

       /**
        * As a data class over mutable collections, its equals and hashCode results change as items
        * are added.
        */
       data class EventHit(
              val categories: ArrayList<String> = ArrayList(),
              val actions: ArrayList<String> = ArrayList(),
              val labels: ArrayList<String> = ArrayList(),
              var value: Long = 0L,
              val dimensions: HashMap<Int, String> = HashMap()
       ) : Hit() {
              fun addAction(vararg actions: String): EventHit {
                     actions.forEach { this.actions.add(it) }
                     return this
              }

              fun addCategory(vararg categories: String): EventHit {
                     categories.forEach { this.categories.add(it) }
                     return this
              }

              fun addDimension(key: Int, value: Any?): EventHit {
                     // Null is stored as an empty string and any other non-String value via
                     // toString, so addDimension(3, 7L) stores "7".
                     val text = when (value) {
                            null -> ""
                            is String -> value
                            else -> value.toString()
                     }
                     this.dimensions[key] = text
                     return this
              }

              fun addLabel(vararg labels: String): EventHit {
                     labels.forEach { this.labels.add(it) }
                     return this
              }

              /**
               * Replaces the current value rather than adding to it.
               */
              fun addValue(value: Long): EventHit {
                     this.value = value
                     return this
              }

       }

       /**
        * Hit() resolves to invoke because a sealed class cannot be constructed directly; both
        * functions return a new, empty EventHit.
        */
       companion object {
              /** A new event hit, as Hit.Builder(). */
              fun Builder(): EventHit = EventHit()

              /** A new event hit, as Hit(). */
              operator fun invoke(): EventHit = EventHit()
       }

}
