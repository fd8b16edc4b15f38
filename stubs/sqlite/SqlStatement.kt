// Bridge: androidx.sqlite's SupportSQLiteStatement under the name the insert adapters bind to.
package sqlite

import androidx.sqlite.db.SupportSQLiteStatement

class SqlStatement(statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement
