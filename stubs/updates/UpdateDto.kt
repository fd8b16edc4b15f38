// Stand-in for an SDK update object (not served); the code calls none of its callback's members.
package updates

class UpdateDto {
    interface Callback
}
